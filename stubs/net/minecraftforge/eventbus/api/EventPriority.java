// Stand-in for Forge 47 (Minecraft 1.20.1), not Forge's code: only what the mod calls, done plainly.
package net.minecraftforge.eventbus.api;

public enum EventPriority {
	NORMAL
}
