// Stand-in for Minecraft 1.20.1, not the game's code: only what the mod calls, done plainly.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

/** The game's own sounds that the mod plays; the stand-in names each after its field. */
public class SoundEvents {
	public static final SoundEvent f_12639_ = SoundEvent.m_262824_(new ResourceLocation("f_12639_"));
	public static final SoundEvent f_11745_ = SoundEvent.m_262824_(new ResourceLocation("f_11745_"));
	public static final Holder<SoundEvent> f_12210_ = new Holder<>(SoundEvent.m_262824_(new ResourceLocation("f_12210_")));
}
