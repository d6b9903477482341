/*
 * Appends a BlockModifierElement wrapping the block to the end of the given modifier chain.
 */
package app.wrappers;

import androidx.compose.ui.Modifier;
public final class ChainHelper {
	public static final Modifier applyModifier(Modifier modifier, ModifierBlock block) {
		return modifier.chain(new BlockModifierElement(block));
	}
}
