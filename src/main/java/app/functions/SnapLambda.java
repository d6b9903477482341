/*
 * Picks the snap target offset for a pager fling from the velocity and two candidate offsets,
 * returning either the upper or the lower bound. A fast enough fling chooses by the sign of the
 * velocity. A slow release chooses by how far the current page is scrolled and which way the
 * gesture moved.
 */
package app.functions;

import kotlin.jvm.functions.Function3;

import app.pager.PagerMath;

import app.scroll.ScrollAxis;

import app.snap.JsExecutor;

import app.unit.ComposeState;

import app.unit.WritingDirection;

public final class SnapLambda implements Function3 {
	public final ComposeCompat state;
	public final WritingDirection direction;

	public SnapLambda(ComposeCompat state, WritingDirection direction) {
		this.state = state;
		this.direction = direction;
	}

	@Override
	public final Object invoke(Object p1, Object p2, Object p3) {
		float velocity = (Float)p1;
		float lowerBound = (Float)p2;
		float upperBound = (Float)p3;
		ComposeCompat pagerState = this.state;
		boolean forward = PagerMath.isForward(pagerState, velocity);
		ScrollAxis axis = pagerState.getLayoutInfo().getOrientation();
		int flingDirection = 0;
		// Horizontal layouts that are not left-to-right scroll the other way.
		if(axis != ScrollAxis.Vertical) {
			if(this.direction != WritingDirection.Ltr) {
				forward = !forward;
			}
		}

		// A zero page span is treated as offset 0, because float division by zero would give
		// Infinity or NaN.
		int pageSpan = pagerState.getLayoutInfo().getPageSizeWithSpacing();
		float pageOffset;
		if(pageSpan == 0) {
			pageOffset = 0.0F;
		} else {
			// pageOffset is measured in pages, and the int cast truncates toward zero, so an
			// offset of 1.3 pages gives fraction 0.3 and -1.3 gives -0.3.
			pageOffset = PagerMath.scrollOffset(pagerState) / pageSpan;
		}

		float fraction = pageOffset - (int)pageOffset;
		ComposeState density = pagerState.density;
		// 0: too slow to fling, 1: positive fling, 2: negative fling
		if(!(Math.abs(velocity) < density.toPx(JsExecutor.minFlingVelocity))) {
			if(velocity > 0.0F) {
				flingDirection = 1;
			} else {
				flingDirection = 2;
			}
		}

		if(flingDirection == 0) {
			// On a slow release, if the fraction is past half a page, forward picks upper.
			// Otherwise, an offset at or beyond min(positionThreshold in px, half a page) divided
			// by page size picks upper when not forward. Failing both, upper is taken when its
			// magnitude is not larger than lower's.
			if(Math.abs(fraction) > 0.5F ? forward
					: Math.abs(pageOffset)
					>= Math.abs(Math.min(pagerState.density.toPx(ButtonKt.positionThreshold), pagerState.getPageSize() / 2.0F) / pagerState.getPageSize())
					? !forward : !(Math.abs(lowerBound) < Math.abs(upperBound))) {
				lowerBound = upperBound;
			}
		} else if(flingDirection != 1) {
			if(flingDirection != 2) {
				lowerBound = 0.0F;
			}
		} else {
			lowerBound = upperBound;
		}

		return lowerBound;
	}
}
