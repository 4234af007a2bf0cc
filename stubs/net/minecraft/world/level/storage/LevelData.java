// Stand-in for Minecraft 1.20.1, not the game's code: only what the mod calls, done plainly.
package net.minecraft.world.level.storage;

public class LevelData {
	private long gameTime;

	public long m_6793_() {
		return gameTime;
	}

	public void advanceGameTime() {
		gameTime++;
	}
}
