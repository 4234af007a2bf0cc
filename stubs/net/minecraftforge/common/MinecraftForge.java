// Stand-in for Forge 47 (Minecraft 1.20.1), not Forge's code: only what the mod calls, done plainly.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
	/** The game's event bus: ticks, rendering. */
	public static final IEventBus EVENT_BUS = new EventBus();
}
