// Stand-in for com.sammy.malum.client.model.SoulHunterArmorModel: only what this mod calls.
package com.sammy.malum.client.model;

public class SoulHunterArmorModel {
}
