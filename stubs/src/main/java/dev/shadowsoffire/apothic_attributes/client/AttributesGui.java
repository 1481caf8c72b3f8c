// Stand-in for dev.shadowsoffire.apothic_attributes.client.AttributesGui: only what this mod calls.
package dev.shadowsoffire.apothic_attributes.client;

public class AttributesGui {
}
