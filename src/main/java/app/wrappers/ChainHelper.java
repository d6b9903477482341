package app.wrappers;

import app.modifier.Modifier2;

public final class ChainHelper {
	/**
	 * Wraps block in a BlockModifierElement and appends it after modifier.
	 */
	public static final Modifier2 applyModifier(Modifier2 modifier, ModifierBlock block) {
		return modifier.chain(new BlockModifierElement(block));
	}
}
