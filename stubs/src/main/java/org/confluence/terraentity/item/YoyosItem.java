// Stand-in for Terra Entity's YoyosItem: only what this mod calls.
package org.confluence.terraentity.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.confluence.terraentity.api.item.ILeftClickStateItem;
import org.confluence.terraentity.api.item.IProjectileModifier;
import org.confluence.terraentity.attachment.WeaponStorage;
import org.confluence.terraentity.entity.proj.BaseProj;
import org.confluence.terraentity.entity.proj.YoyosEntity;
import org.confluence.terraentity.init.TEAttachments;
import org.confluence.terraentity.init.entity.TESummonEntities;

/**
 * A yoyo: pressing attack throws a {@link YoyosEntity} (one per player at a time), further presses,
 * releases and scrolls are passed to it. Its projectiles deal the yoyo's damage.
 */
public class YoyosItem<P extends BaseProj<?>> extends Item implements ILeftClickStateItem, IProjectileModifier<P> {
	private final int damage;
	private final int range;
	private final int color;
	private final int existSeconds;
	private final String style;

	public YoyosItem(Item.Properties properties, int damage, int range, int color, int existSeconds, String style) {
		super(properties);
		this.damage = damage;
		this.range = range;
		this.color = color;
		this.existSeconds = existSeconds;
		this.style = style;
	}

	public int getDamage() {
		return damage;
	}

	public int getRange() {
		return range;
	}

	public int getColor() {
		return color;
	}

	public int getExistSeconds() {
		return existSeconds;
	}

	public String getStyle() {
		return style;
	}

	@Override
	public void onLeftClick(Player player, ItemStack stack) {
		if (player.level().isClientSide) {
			return;
		}
		WeaponStorage storage = player.getData(TEAttachments.WEAPON_STORAGE);
		if (storage.yoyosEntity != null && storage.yoyosEntity.isAlive()) {
			storage.yoyosEntity.onReceiveLeftClick(player, stack);
			return;
		}
		YoyosEntity<?> yoyo = TESummonEntities.YOYOS_ENTITY.get().create(player.level());
		if (yoyo != null) {
			yoyo.setPos(player.getX(), player.getY(0.5), player.getZ());
			yoyo.setOwnerUUID(player.getUUID());
			yoyo.setWeaponItem(stack);
			yoyo.setDamage(damage);
			storage.yoyosEntity = yoyo;
			player.level().addFreshEntity(yoyo);
		}
	}

	@Override
	public void onLeftRelease(Player player, ItemStack stack) {
		WeaponStorage storage = player.getData(TEAttachments.WEAPON_STORAGE);
		if (!player.level().isClientSide && storage.yoyosEntity != null && storage.yoyosEntity.isAlive()) {
			storage.yoyosEntity.onReceiveLeftRelease(player, stack);
		}
	}

	@Override
	public boolean canSwitchWithoutRelease(Player player, ItemStack stack) {
		return true;
	}

	@Override
	public void onWhellScroll(Player player, ItemStack stack, int scrollAmount) {
		WeaponStorage storage = player.getData(TEAttachments.WEAPON_STORAGE);
		if (!player.level().isClientSide && storage.yoyosEntity != null && storage.yoyosEntity.isAlive()) {
			storage.yoyosEntity.onReceiveWhellScroll(player, stack, scrollAmount);
		}
	}

	@Override
	public void modifyProjectile(Level level, LivingEntity shooter, P projectile) {
		projectile.setDamage(damage);
	}
}
