// Stand-in for Minecraft 1.20.1, not the game's code: only what the mod calls, done plainly.
package net.minecraft.world.entity.ai.navigation;

/** A mob's path finding; the stand-in's mobs find no paths, so stopping has none to drop. */
public class PathNavigation {
	public void m_26573_() {
	}
}
