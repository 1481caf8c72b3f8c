// Stand-in for Minecraft's ArmorItem: only what this mod (and the other stand-ins) call.
package net.minecraft.world.item;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.component.ItemAttributeModifiers;

/**
 * Using this item does nothing special in this stub, while Minecraft's armour swaps itself into
 * its equipment slot on right-click.
 */
public class ArmorItem extends Item {
	protected final ArmorItem.Type type;
	protected final Holder<ArmorMaterial> material;
	private ItemAttributeModifiers defaultModifiers;

	public ArmorItem(Holder<ArmorMaterial> material, ArmorItem.Type type, Item.Properties properties) {
		super(properties);
		this.material = material;
		this.type = type;
	}

	public ArmorItem.Type getType() {
		return this.type;
	}

	public Holder<ArmorMaterial> getMaterial() {
		return this.material;
	}

	public EquipmentSlot getEquipmentSlot() {
		return this.type.getSlot();
	}

	public int getDefense() {
		return this.material.value().getDefense(this.type);
	}

	public float getToughness() {
		return this.material.value().toughness();
	}

	@Override
	public int getEnchantmentValue() {
		return this.material.value().enchantmentValue();
	}

	@Override
	public boolean isValidRepairItem(ItemStack stack, ItemStack repairCandidate) {
		return this.material.value().repairIngredient().get().test(repairCandidate) || super.isValidRepairItem(stack, repairCandidate);
	}

	/** Armour, toughness and knockback resistance of the material, for the slot of this piece. */
	@Override
	@Deprecated
	public ItemAttributeModifiers getDefaultAttributeModifiers() {
		if (this.defaultModifiers == null) {
			ResourceLocation id = ResourceLocation.withDefaultNamespace("armor." + this.type.getName());
			EquipmentSlotGroup group = EquipmentSlotGroup.bySlot(this.type.getSlot());
			ItemAttributeModifiers.Builder builder = ItemAttributeModifiers.builder();
			builder.add(Attributes.ARMOR, new AttributeModifier(id, this.getDefense(), AttributeModifier.Operation.ADD_VALUE), group);
			builder.add(Attributes.ARMOR_TOUGHNESS, new AttributeModifier(id, this.getToughness(), AttributeModifier.Operation.ADD_VALUE), group);
			float knockback = this.material.value().knockbackResistance();
			if (knockback > 0.0F) {
				builder.add(Attributes.KNOCKBACK_RESISTANCE, new AttributeModifier(id, knockback, AttributeModifier.Operation.ADD_VALUE), group);
			}
			this.defaultModifiers = builder.build();
		}
		return this.defaultModifiers;
	}

	public enum Type {
		HELMET(EquipmentSlot.HEAD, 11, "helmet"),
		CHESTPLATE(EquipmentSlot.CHEST, 16, "chestplate"),
		LEGGINGS(EquipmentSlot.LEGS, 15, "leggings"),
		BOOTS(EquipmentSlot.FEET, 13, "boots"),
		BODY(EquipmentSlot.BODY, 16, "body");

		private final EquipmentSlot slot;
		private final int durability;
		private final String name;

		Type(EquipmentSlot slot, int durability, String name) {
			this.slot = slot;
			this.durability = durability;
			this.name = name;
		}

		public int getDurability(int durabilityFactor) {
			return this.durability * durabilityFactor;
		}

		public EquipmentSlot getSlot() {
			return this.slot;
		}

		public String getName() {
			return this.name;
		}

		public boolean hasTrims() {
			return this == HELMET || this == CHESTPLATE || this == LEGGINGS || this == BOOTS;
		}
	}
}
