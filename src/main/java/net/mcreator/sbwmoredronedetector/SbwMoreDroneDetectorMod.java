/*
 * Attaches the sound, block, item and creative-tab DeferredRegisters to the mod event bus when the
 * mod object is constructed, which is what lets their entries be created during registration.
 */
package net.mcreator.sbwmoredronedetector;

import net.mcreator.sbwmoredronedetector.init.SbwMoreDroneDetectorModBlocks;
import net.mcreator.sbwmoredronedetector.init.SbwMoreDroneDetectorModItems;
import net.mcreator.sbwmoredronedetector.init.SbwMoreDroneDetectorModSounds;
import net.mcreator.sbwmoredronedetector.init.SbwMoreDroneDetectorModTabs;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("sbw_more_drone_detector")
public class SbwMoreDroneDetectorMod {
	public SbwMoreDroneDetectorMod() {
		// Each REGISTRY.register(bus) call adds the listener that creates that register's entries;
		// a register left out here never fills its RegistryObjects.
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		SbwMoreDroneDetectorModSounds.REGISTRY.register(bus);
		SbwMoreDroneDetectorModBlocks.REGISTRY.register(bus);
		SbwMoreDroneDetectorModItems.REGISTRY.register(bus);
		SbwMoreDroneDetectorModTabs.REGISTRY.register(bus);
	}
}
