// Stand-in for Minecraft 1.20.1, not the game's code: only what the mod calls, done plainly.
package net.minecraft.world;

/** What a use gave: the result and the stack to hold afterwards. */
public class InteractionResultHolder<T> {
	public enum Result {
		SUCCESS, CONSUME, PASS
	}

	private final Result result;
	private final T object;

	public InteractionResultHolder(Result result, T object) {
		this.result = result;
		this.object = object;
	}

	/** SUCCESS on the client, CONSUME on the server. */
	public static <T> InteractionResultHolder<T> m_19092_(T object, boolean isClientSide) {
		return new InteractionResultHolder<>(isClientSide ? Result.SUCCESS : Result.CONSUME, object);
	}

	public Result getResult() {
		return result;
	}

	public T getObject() {
		return object;
	}
}
