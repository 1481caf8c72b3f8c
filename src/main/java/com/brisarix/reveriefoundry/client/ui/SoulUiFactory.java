/*
 * Builds the socket editing screen for a sword and keeps the sword's SOCKET_DATA component in step
 * with it. createUI fills an ItemStackHandler from the saved component, then lays out a title, one
 * ItemSlot per socket bound to that handler, and the player inventory. Each later change in the
 * handler calls saveToWeapon. That method rebuilds the whole component from the handler and, on
 * the server, posts a SocketSlotChangedEvent for each slot whose item differs from before. A
 * loading flag shared with the handler keeps the initial fill apart from user edits.
 */
package com.brisarix.reveriefoundry.client.ui;

import com.brisarix.reveriefoundry.Utils.RFGearUtils;
import com.brisarix.reveriefoundry.core.data.SocketData;
import com.brisarix.reveriefoundry.handler.SocketSlotChangedEvent;
import com.brisarix.reveriefoundry.registry.RFDataComponents;
import com.lowdragmc.lowdraglib2.gui.ui.ModularUI;
import com.lowdragmc.lowdraglib2.gui.ui.UI;
import com.lowdragmc.lowdraglib2.gui.ui.UIElement;
import com.lowdragmc.lowdraglib2.gui.ui.elements.ItemSlot;
import com.lowdragmc.lowdraglib2.gui.ui.elements.Label;
import com.lowdragmc.lowdraglib2.gui.ui.elements.inventory.InventorySlots;
import com.lowdragmc.lowdraglib2.gui.ui.style.StylesheetManager;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.items.ItemStackHandler;

public class SoulUiFactory {
  /**
   * The slot count read here sizes both the handler and the row of ItemSlots; saveToWeapon reads
   * it again on each save. Later saves edit the sword stack passed in, in place.
   */
  public static ModularUI createUI(Player player, ItemStack sword) {
    int slotCount = RFGearUtils.getSocketSlotCount(sword);
    // 载入已有数据时不回写武器，也不发事件
    boolean[] loading = {true};

    // 1. 在闭包外定义 Handler，以便在回调中访问
    ItemStackHandler skillSlots =
        new ItemStackHandler(slotCount) {
          @Override
          protected void onContentsChanged(int slot) {
            super.onContentsChanged(slot);
            // 调用保存逻辑
            if (!loading[0]) saveToWeapon(player, sword, this);
          }

          @Override
          public int getSlotLimit(int slot) {
            // Matches the count of 1 that saveToWeapon records for every filled slot.
            return 1; // 每格限1个
          }

          @Override
          public boolean isItemValid(int slot, ItemStack stack) {
            // Delegates to RFGearUtils.isValidSocketItem with the player captured from createUI.
            return RFGearUtils.isValidSocketItem(stack, player);
          }
        };

    // 2. 加载原有数据：检查武器是否已有存储的符文数据
    SocketData savedData = sword.get(RFDataComponents.SOCKET_DATA.get());

    // A sword with no SOCKET_DATA component opens with every socket empty, and nothing is written
    // until the first edit.
    if (savedData != null) {
      // 将武器数据中的 ItemID 还原为实际的 ItemStack 填入 Handler
      for (int i = 0; i < slotCount; i++) {
        // Reads from savedData, taken before the loop; the loading flag keeps these
        // setStackInSlot calls from saving.
        SocketData.SlotData slotData = savedData.getSlot(i);
        if (!slotData.isEmpty()) {
          // Each stored id becomes a one-item stack; the counts stored in savedData are not used
          // here.
          Item item = BuiltInRegistries.ITEM.byId(slotData.itemId());
          if (item != null) {
            skillSlots.setStackInSlot(i, new ItemStack(item, 1));
          }
        }
      }
    }

    // Cleared only after every saved slot is placed, so each handler change from here on is saved.
    // The flag is a one-element array because the anonymous handler captures it, and captured
    // locals must be effectively final.
    loading[0] = false;

    // 3. 布局
    UIElement root = new UIElement();
    root.lss("flex-direction", "column");
    root.lss("align-items", "center");
    root.lss("gap", "10px");
    root.lss("padding", "15px");
    root.addClass("panel_bg");

    Label title = new Label();
    title.setText(sword.getHoverName().getString());
    root.addChild(title);

    UIElement slotsContainer = new UIElement();
    int gap;
    // The gap narrows as sockets increase: 5 or fewer give 10px, 6 or 7 give 6px, and 8 or more
    // give 4px. For example, 7 sockets give 6 gaps of 6px.
    if (slotCount <= 5) {
      gap = 10;
    } else if (slotCount <= 7) {
      gap = 6;
    } else {
      gap = 4;
    }
    slotsContainer.lss("flex-direction", "row");
    slotsContainer.lss("gap", gap + "px");
    slotsContainer.lss("padding", "10px");

    for (int i = 0; i < slotCount; i++) {
      ItemSlot itemSlot = new ItemSlot();
      // Slot i on screen is bound to index i of skillSlots, so it lines up with socket i in the
      // component.
      itemSlot.bind(skillSlots, i);
      slotsContainer.addChild(itemSlot);
    }
    root.addChild(slotsContainer);

    InventorySlots inventorySlots = new InventorySlots();
    root.addChild(inventorySlots);

    UI ui = UI.of(root, StylesheetManager.INSTANCE.getStylesheetSafe(StylesheetManager.GDP));

    return ModularUI.of(ui, player);
  }

  /**
   * 将 Handler 中的变化同步回武器 DataComponent，并广播 NeoForge 事件。
   */
  private static void saveToWeapon(Player player, ItemStack sword, ItemStackHandler handler) {
    // Builds SocketData again from EMPTY instead of patching oldData. Every slot from 0 to
    // slotCount-1 is set: a filled slot as its item's registry id with count 1, an empty one as
    // SlotData.EMPTY. The component is written on both sides; only posting events is limited to
    // the server.
    int slotCount = RFGearUtils.getSocketSlotCount(sword);
    // 1. 获取【旧】数据 (在修改之前获取，用于比较)
    SocketData oldData = sword.getOrDefault(RFDataComponents.SOCKET_DATA.get(), SocketData.EMPTY);
    // 2. 构建【新】数据
    SocketData data = SocketData.EMPTY;
    for (int i = 0; i < slotCount; i++) {
      ItemStack stack = handler.getStackInSlot(i);
      if (!stack.isEmpty()) {
        int itemId = BuiltInRegistries.ITEM.getId(stack.getItem());
        data = data.withSlot(i, new SocketData.SlotData(itemId, 1));
      } else {
        data = data.withSlot(i, SocketData.SlotData.EMPTY);
      }
    }
    // 3. 写入 Component
    sword.set(RFDataComponents.SOCKET_DATA.get(), data);
    // 4. 触发事件 (如果是服务端)
    // 只有在数据真实发生变化，并且是在服务端执行时才发事件
    // A sword without the component is compared against SocketData.EMPTY, so the very first
    // save posts events too.
    for (int i = 0; i < slotCount; i++) {
      // Both stacks are built by getItemFromSlotData, so ItemStack.matches compares only item and
      // count. For example, a slot that held item A and is now empty posts one event with oldItem
      // A and newItem EMPTY.
      ItemStack oldItem = getItemFromSlotData(oldData.getSlot(i));
      ItemStack newItem = getItemFromSlotData(data.getSlot(i));
      // 如果物品发生变化 (替换/移除/新增)
      if (!ItemStack.matches(oldItem, newItem)) {
        // 仅在服务端触发
        if (!player.level().isClientSide) {
          SocketSlotChangedEvent event =
              new SocketSlotChangedEvent(player, sword, i, oldItem, newItem);
          NeoForge.EVENT_BUS.post(event);
        }
      }
    }
  }

  // 辅助工具：将 SlotData 还原为 ItemStack 方便比较
  private static ItemStack getItemFromSlotData(SocketData.SlotData slotData) {
    // The count comes from the slot data, and an id that yields a null item is treated as empty.
    if (slotData.isEmpty()) return ItemStack.EMPTY;
    Item item = BuiltInRegistries.ITEM.byId(slotData.itemId());
    return item != null ? new ItemStack(item, slotData.count()) : ItemStack.EMPTY;
  }
}
