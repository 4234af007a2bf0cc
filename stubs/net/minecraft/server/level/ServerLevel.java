// Stand-in for Minecraft 1.20.1, not the game's code: only what the mod calls, done plainly.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	public ServerLevel() {
		super(false);
	}

	/** A copy, so that entities can be added and removed while it is gone over. */
	public Iterable<Entity> m_8583_() {
		return List.copyOf(entities());
	}
}
