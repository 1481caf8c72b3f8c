// Stand-in for com.mojang.authlib.GameProfile: only what this mod calls.
package com.mojang.authlib;

public class GameProfile {
}
