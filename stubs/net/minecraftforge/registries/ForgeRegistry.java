// Stand-in for Forge 47 (Minecraft 1.20.1), not Forge's code: only what the mod calls, done plainly.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

/** Maps ids to entries and entries to ids. */
public class ForgeRegistry<T> {
	private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> ids = new HashMap<>();

	public void register(ResourceLocation id, T value) {
		T old = byId.put(id, value);
		if (old != null)
			ids.remove(old);
		ids.put(value, id);
	}

	public boolean containsKey(ResourceLocation id) {
		return byId.containsKey(id);
	}

	public T getValue(ResourceLocation id) {
		return byId.get(id);
	}

	/** The entry's id, or null for an unknown entry. */
	public ResourceLocation getKey(T value) {
		return ids.get(value);
	}
}
