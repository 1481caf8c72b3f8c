// Stand-in for Silent Gear's GearItemSet: only what this mod calls.
package net.silentchaos512.gear.item;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.silentchaos512.gear.api.item.GearType;
import net.silentchaos512.gear.item.blueprint.GearBlueprintItem;

/**
 * The four items of one gear type: the gear item, its main part, its blueprint and its template.
 * They are registered as &lt;gear type path&gt;, &lt;part name&gt;, &lt;gear type path&gt;_blueprint
 * and &lt;gear type path&gt;_template.
 */
public final class GearItemSet<T extends Item> {
	private final DeferredHolder<GearType, GearType> gearType;
	private final String partName;
	private final Supplier<T> gearItemFactory;
	private final Supplier<MainPartItem> mainPartFactory;
	private final Supplier<GearBlueprintItem> blueprintFactory;
	private final Supplier<GearBlueprintItem> templateFactory;
	@Nullable
	private DeferredHolder<Item, T> gearItem;
	@Nullable
	private DeferredHolder<Item, MainPartItem> mainPart;
	@Nullable
	private DeferredHolder<Item, GearBlueprintItem> blueprint;
	@Nullable
	private DeferredHolder<Item, GearBlueprintItem> template;

	public GearItemSet(DeferredHolder<GearType, GearType> gearType, String partName, Supplier<T> gearItem, Supplier<MainPartItem> mainPart,
			Supplier<GearBlueprintItem> blueprint, Supplier<GearBlueprintItem> template) {
		this.gearType = gearType;
		this.partName = partName;
		this.gearItemFactory = gearItem;
		this.mainPartFactory = mainPart;
		this.blueprintFactory = blueprint;
		this.templateFactory = template;
	}

	/** The registry name of the gear item: the gear type's path. */
	public String getName() {
		return gearType.getId().getPath();
	}

	public String getPartName() {
		return partName;
	}

	public GearType getGearType() {
		return gearType.get();
	}

	public DeferredHolder<Item, T> registerGearItem(DeferredRegister.Items items) {
		gearItem = items.register(getName(), gearItemFactory);
		return gearItem;
	}

	public DeferredHolder<Item, MainPartItem> registerMainPartItem(DeferredRegister.Items items) {
		mainPart = items.register(partName, mainPartFactory);
		return mainPart;
	}

	public DeferredHolder<Item, GearBlueprintItem> registerBlueprintItem(DeferredRegister.Items items) {
		blueprint = items.register(getName() + "_blueprint", blueprintFactory);
		return blueprint;
	}

	public DeferredHolder<Item, GearBlueprintItem> registerTemplateItem(DeferredRegister.Items items) {
		template = items.register(getName() + "_template", templateFactory);
		return template;
	}

	public T gearItem() {
		return registered(gearItem, "gear item").get();
	}

	public MainPartItem mainPart() {
		return registered(mainPart, "main part").get();
	}

	public GearBlueprintItem blueprint() {
		return registered(blueprint, "blueprint").get();
	}

	public GearBlueprintItem template() {
		return registered(template, "template").get();
	}

	private <I extends Item> DeferredHolder<Item, I> registered(@Nullable DeferredHolder<Item, I> holder, String what) {
		if (holder == null) {
			throw new IllegalStateException("The " + what + " of " + getName() + " was never registered");
		}
		return holder;
	}
}
