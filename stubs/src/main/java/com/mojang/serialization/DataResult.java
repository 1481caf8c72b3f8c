// Stand-in for com.mojang.serialization.DataResult: only what this mod calls.
package com.mojang.serialization;

public class DataResult {
}
