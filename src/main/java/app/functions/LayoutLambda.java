/*
 * Composable lambda that forwards its captured pager settings and the current Composer to
 * PagerLayout.Layout and returns the unit instance. Its field order differs from ComposeLambda's
 * and starts with the pager state, and the call's flag word comes from a fixed constant rather
 * than from captured values.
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

public final class LayoutLambda implements Function2 {
	public final ComposeCompat compat;
	public final Modifier modifier;
	public final ColorState colorState;
	public final JsEvaluator decaySpec;
	public final float threshold;
	public final AlignmentSpec.CacheDirManager contentPadding;
	public final ScrollSettings orientation;
	public final boolean reverse;
	public final CacheMediaDataSource density;
	public final SnapAlignment.Anchor animationSpec;
	public final ComposeRunner flingSpec;
	public final ActionState measureSpec;

	public LayoutLambda(ComposeCompat compat, Modifier modifier, ColorState colorState, JsEvaluator decaySpec, float threshold, AlignmentSpec.CacheDirManager contentPadding, ScrollSettings orientation, boolean reverse, CacheMediaDataSource density, SnapAlignment.Anchor animationSpec, ComposeRunner flingSpec, ActionState measureSpec, int flags) {
		this.compat = compat;
		this.modifier = modifier;
		this.colorState = colorState;
		this.decaySpec = decaySpec;
		this.threshold = threshold;
		this.contentPadding = contentPadding;
		this.orientation = orientation;
		this.reverse = reverse;
		this.density = density;
		this.animationSpec = animationSpec;
		this.flingSpec = flingSpec;
		this.measureSpec = measureSpec;
	}

	/**
	 * The second argument is ignored, and updateFlags always receives 100663297, so every
	 * invocation passes the same flag word.
	 */
	@Override
	public final Object invoke(Object composer, Object chan) {
		Composer currentComposer = (Composer)composer;
		PagerLayout.Layout(this.compat, this.modifier, this.colorState, this.decaySpec, this.threshold, this.contentPadding, this.orientation, this.reverse, this.density, this.animationSpec, this.flingSpec, this.measureSpec, currentComposer, ComposeKeys.updateFlags(100663297));
		return UnitValue.INSTANCE;
	}
}
