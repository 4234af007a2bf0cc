/*
 * Declares the mod's two block entries under the namespace sbw_more_drone_detector. The suppliers
 * run only when Forge fires block registration after REGISTRY is attached to the mod event bus, so
 * get() on these fails before then.
 */
package net.mcreator.sbwmoredronedetector.init;

import net.mcreator.sbwmoredronedetector.block.Shtora2Block;
import net.mcreator.sbwmoredronedetector.block.ShtoraBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SbwMoreDroneDetectorModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "sbw_more_drone_detector");
	public static final RegistryObject<Block> SHTORA = REGISTRY.register("shtora", () -> new ShtoraBlock());
	public static final RegistryObject<Block> SHTORA_2 = REGISTRY.register("shtora_2", () -> new Shtora2Block());
}
