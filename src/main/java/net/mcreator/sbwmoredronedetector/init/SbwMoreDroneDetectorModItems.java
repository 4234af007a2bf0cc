/*
 * Declares five items in one DeferredRegister under the sbw_more_drone_detector namespace: three
 * built from their own item classes, and two BlockItems wrapping blocks from the block register.
 */
package net.mcreator.sbwmoredronedetector.init;

import net.mcreator.sbwmoredronedetector.item.Asel1DetectorItem;
import net.mcreator.sbwmoredronedetector.item.Bulat4DetectorItem;
import net.mcreator.sbwmoredronedetector.item.ShadowDetectorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SbwMoreDroneDetectorModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "sbw_more_drone_detector");
	public static final RegistryObject<Item> SHADOW_DETECTOR = REGISTRY.register("shadow_detector", () -> new ShadowDetectorItem());
	public static final RegistryObject<Item> ASEL_1_DETECTOR = REGISTRY.register("asel_1_detector", () -> new Asel1DetectorItem());
	public static final RegistryObject<Item> BULAT_4_DETECTOR = REGISTRY.register("bulat_4_detector", () -> new Bulat4DetectorItem());
	/**
	 * The supplier calls SbwMoreDroneDetectorModBlocks.SHTORA.get(), which only works once that
	 * block is registered; wrapping it in the lambda delays the call until item registration runs.
	 */
	public static final RegistryObject<Item> SHTORA = REGISTRY.register("shtora", () -> new BlockItem(SbwMoreDroneDetectorModBlocks.SHTORA.get(), new Item.Properties()));
	public static final RegistryObject<Item> SHTORA_2 = REGISTRY.register("shtora_2", () -> new BlockItem(SbwMoreDroneDetectorModBlocks.SHTORA_2.get(), new Item.Properties()));
}
