package com.brisarix.reveriefoundry.handler;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;

/**
 * Posted on NeoForge.EVENT_BUS (server side only) for each socket slot of a weapon whose item
 * changed in the soul editor. oldItem or newItem is ItemStack.EMPTY when the slot was or became
 * empty.
 */
public class SocketSlotChangedEvent extends Event {
    private final Player player;
    private final ItemStack weapon;
    private final int slot;
    private final ItemStack oldItem;
    private final ItemStack newItem;

    public SocketSlotChangedEvent(Player player, ItemStack weapon, int slot, ItemStack oldItem, ItemStack newItem) {
        this.player = player;
        this.weapon = weapon;
        this.slot = slot;
        this.oldItem = oldItem;
        this.newItem = newItem;
    }

    public Player getPlayer() {
        return player;
    }

    public ItemStack getWeapon() {
        return weapon;
    }

    public int getSlot() {
        return slot;
    }

    public ItemStack getOldItem() {
        return oldItem;
    }

    public ItemStack getNewItem() {
        return newItem;
    }
}
