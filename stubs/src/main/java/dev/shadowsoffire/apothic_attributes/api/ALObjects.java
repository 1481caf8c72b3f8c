// Stand-in for dev.shadowsoffire.apothic_attributes.api.ALObjects: only what this mod calls.
package dev.shadowsoffire.apothic_attributes.api;

public class ALObjects {
}
