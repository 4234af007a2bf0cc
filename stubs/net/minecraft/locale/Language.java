// Stand-in for Minecraft 1.20.1, not the game's code: only what the mod calls, done plainly.
package net.minecraft.locale;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonParser;

/** The en_us translations of the loaded mods. */
public class Language {
	private static final Map<String, String> TABLE = new HashMap<>();

	public static void load(InputStream json) {
		JsonParser.parseReader(new InputStreamReader(json, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()
				.forEach(e -> TABLE.put(e.getKey(), e.getValue().getAsString()));
	}

	public static String getOrDefault(String key) {
		return TABLE.getOrDefault(key, key);
	}
}
