/*
 * Composable content lambda that, on each invocation, passes its captured pager settings and the
 * supplied Composer straight to PagerScreen.PagerContent and returns the unit instance. Nothing is
 * computed here besides the two flag words, so the captured values reach PagerContent exactly as
 * the constructor received them.
 */
package app.functions;

import androidx.compose.runtime.Composer;

import ui.compose.ActionState;

import app.core.UnitValue;

import app.fling.ComposeRunner;

import kotlin.jvm.functions.Function2;

import app.layout.lambdas.ColorState;

import app.modifier.AlignmentSpec;

import androidx.compose.ui.Modifier;
import app.picker.ComposeKeys;

import app.scroll.ScrollSettings;

import app.snap.SnapAlignment;

public final class ComposeLambda implements Function2 {
	public final Modifier modifier;
	public final ComposeCompat state;
	public final ColorState layout;
	public final ScrollSettings orientation;
	public final boolean reverse;
	public final ComposeRunner flingSpec;
	public final float threshold;
	public final JsEvaluator decaySpec;
	public final CacheMediaDataSource density;
	public final AlignmentSpec.CacheDirManager contentPadding;
	public final SnapAlignment.Anchor animationSpec;
	public final ActionState measureSpec;
	/**
	 * Caller-supplied flag word; invoke sets its lowest bit before updateFlags, so 6 is passed on
	 * as updateFlags(7) and 7 stays updateFlags(7).
	 */
	public final int flags;
	/**
	 * Passed to updateFlags as is, with no bit set.
	 */
	public final int activeSteps;

	public ComposeLambda(Modifier modifier, ComposeCompat state, ColorState layout, ScrollSettings orientation, boolean reverse, ComposeRunner flingSpec, float threshold, JsEvaluator decaySpec, CacheMediaDataSource density, AlignmentSpec.CacheDirManager contentPadding, SnapAlignment.Anchor animationSpec, ActionState measureSpec, int flags, int activeSteps) {
		this.modifier = modifier;
		this.state = state;
		this.layout = layout;
		this.orientation = orientation;
		this.reverse = reverse;
		this.flingSpec = flingSpec;
		this.threshold = threshold;
		this.decaySpec = decaySpec;
		this.density = density;
		this.contentPadding = contentPadding;
		this.animationSpec = animationSpec;
		this.measureSpec = measureSpec;
		this.flags = flags;
		this.activeSteps = activeSteps;
	}

	/**
	 * The second argument is ignored, and the arguments are positional, so any reordering of the
	 * captured fields has to be matched in the PagerContent call.
	 */
	@Override
	public final Object invoke(Object composer, Object chan) {
		Composer currentComposer = (Composer)composer;
		PagerScreen.PagerContent(this.modifier, this.state, this.layout, this.orientation, this.reverse, this.flingSpec, this.threshold, this.decaySpec, this.density, this.contentPadding, this.animationSpec, this.measureSpec, currentComposer, ComposeKeys.updateFlags(this.flags | 1), ComposeKeys.updateFlags(this.activeSteps));
		return UnitValue.INSTANCE;
	}
}
