// Stand-in for com.sammy.malum.client.model.MalignantStrongholdArmorModel: only what this mod calls.
package com.sammy.malum.client.model;

public class MalignantStrongholdArmorModel {
}
