/*
 * Zero-argument lambda over three captured values, dispatching on an opcode that the constructor
 * takes last. Opcode 0 computes where a bounds rectangle lands inside a scrolling viewport, and 1
 * forwards an unlock click for the mirror item to the home view model. The other opcodes return a
 * static helper's result for the three values.
 */
package app.wrappers;

import android.app.Activity;

import com.chartboost.sdk.ads.Banner;
import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.callbacks.BannerCallback;
import com.chartboost.sdk.callbacks.InterstitialCallback;
import com.chartboost.sdk.impl.d2;
import com.chartboost.sdk.impl.d_2;
import com.chartboost.sdk.impl.df;
import com.chartboost.sdk.impl.ii;
import com.chartboost.sdk.impl.kk;
import com.chartboost.sdk.impl.ya;
import com.inmobi.media.O0;
import com.inmobi.media.Wh;
import com.inmobi.media.e;

import kotlin.jvm.functions.Function0;

import app.bounds.BoundsProvider;

import app.check.Checks;

import app.core.UnitValue;

import app.util3.HomeItem;

import app.geometry.Bounds;

import app.activity.HomeViewModel;

import app.navigation.NavControllerHolder;

import app.node.LayoutHandle;

import app.scroll.ScrollResponder;

import app.unit.SizeOps;

public final class DispatchLambda implements Function0 {
	public final int opcode;
	public final Object first;
	public final Object second;
	public final Object third;

	/**
	 * The argument order is first, second, third, opcode, unlike the sibling lambdas, which take
	 * the opcode first.
	 */
	public DispatchLambda(Object first, Object second, Object third, int opcode) {
		this.opcode = opcode;
		this.first = first;
		this.second = second;
		this.third = third;
	}

	@Override
	public final Object invoke() {
		switch(this.opcode) {
			case 0:
				LayoutHandle layout = (LayoutHandle)this.second;
				BoundsProvider boundsProvider = (BoundsProvider)this.third;
				ViewportRequestNode node = (ViewportRequestNode)this.first;
				// Null bounds from resolveBounds lead to a null result without touching the
				// responder.
				Bounds bounds = ViewportRequestNode.resolveBounds(node, layout, boundsProvider);
				Bounds result;
				if(bounds != null) {
					ScrollResponder responder = node.responder;
					// A viewport size packed as 0L means the parents are not placed yet, so the
					// illegal-state check runs before any scroll delta is computed.
					if(SizeOps.isEqual(responder.viewportSize, 0L)) {
						Checks.throwIllegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
					}
					// The XOR flips the sign of both packed float halves, so the bounds move back by the scroll delta.
					result = bounds.translate(responder.scrollDelta(bounds, responder.viewportSize, 0L) ^ 0x8000000080000000L);
				} else {
					result = null;
				}
				return result;
			case 1:
				((HomeViewModel)this.first).onUnlockClicked((Activity)this.second, HomeItem.MIRROR, (NavControllerHolder)this.third);
				return UnitValue.INSTANCE;
			case 2:
				return d2.a((BannerCallback)this.first, (Banner)this.second, (d_2.a)this.third);
			case 3:
				return kk.a((df)this.first, (kk)this.second, (ii)this.third);
			case 4:
				return ya.b((InterstitialCallback)this.first, (Interstitial)this.second, (d_2.a)this.third);
			default:
				return e.a((Function0)this.first, (O0)this.second, (Wh)this.third);
		}
	}
}
