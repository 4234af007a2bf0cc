// Stand-in for Minecraft 1.20.1, not the game's code: only what the mod calls, done plainly.
package net.minecraft.core;

/** A reference to a registered value. */
public class Holder<T> {
	private final T value;

	public Holder(T value) {
		this.value = value;
	}

	public T m_203334_() {
		return value;
	}
}
