// Stand-in for com.yanny.aci.api.Rect: only what this mod calls.
package com.yanny.aci.api;

public class Rect {
}
