// Stand-in for Minecraft 1.20.1, not the game's code: only what the mod calls, done plainly.
package net.minecraft.world.level.block;

/** The sounds of a block; the stand-in plays no block sounds, so it holds nothing. */
public class SoundType {
	public static final SoundType f_56745_ = new SoundType();
}
