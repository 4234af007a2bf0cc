// Stand-in for Minecraft 1.20.1, not the game's code: only what the mod calls, done plainly.
package net.minecraft.client.gui;

/** A font: the stand-in draws no glyphs, so it holds nothing. */
public class Font {
}
