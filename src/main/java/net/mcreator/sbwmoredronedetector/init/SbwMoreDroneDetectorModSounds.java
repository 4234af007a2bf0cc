/*
 * Registers the mod's two sound events, bpdec and tak, as variable-range sounds under
 * sbw_more_drone_detector.
 */
package net.mcreator.sbwmoredronedetector.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SbwMoreDroneDetectorModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "sbw_more_drone_detector");
	public static final RegistryObject<SoundEvent> BPDEC = REGISTRY.register("bpdec", () -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("sbw_more_drone_detector", "bpdec")));
	/**
	 * The detector items look up this "tak" id in the sound registry by the same namespace and
	 * path. If it is absent they fall back to a note-block sound, so renaming it here changes
	 * their click.
	 */
	public static final RegistryObject<SoundEvent> TAK = REGISTRY.register("tak", () -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("sbw_more_drone_detector", "tak")));
}
