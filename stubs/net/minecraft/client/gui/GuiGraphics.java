// Stand-in for Minecraft 1.20.1, not the game's code: only what the mod calls, done plainly.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

/** Keeps each fill and each string drawn, with its position, instead of rendering them. */
public class GuiGraphics {
	public record Fill(int x1, int y1, int x2, int y2, int color) {
	}

	public record Text(String text, int x, int y, int color, boolean shadow) {
	}

	public final List<Fill> fills = new ArrayList<>();
	public final List<Text> strings = new ArrayList<>();

	public void m_280509_(int x1, int y1, int x2, int y2, int color) {
		fills.add(new Fill(x1, y1, x2, y2, color));
	}

	public void m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
		strings.add(new Text(text, x, y, color, shadow));
	}
}
