/*
 * Zero-argument lambda dispatching on opcode. Opcode 0 builds a LazyItemProvider for a pager, 1
 * calls perform(6) on a recomposer and then passes 22 to a callback, and the other opcodes return
 * a static helper's result for the two captured values.
 */
package app.functions;

import androidx.compose.foundation.lazy.layout.OooO0OO_2;

import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.RewardedCallback;
import com.chartboost.sdk.impl.fg;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.media.Rn;

import kotlin.jvm.functions.Function0;

import org.xmlpull.v1.XmlPullParser;

import app.core.UnitValue;

import app.feedback.ComposeRecomposer;

import kotlin.jvm.functions.Function1;

import app.range.IndexRange;

import app.state.DerivedHolder;

public final class ThunkLambda implements Function0 {
	public final int opcode;
	public final Object first;
	public final Object second;

	public ThunkLambda(int opcode, Object first, Object second) {
		this.opcode = opcode;
		this.first = first;
		this.second = second;
	}

	@Override
	public final Object invoke() {
		switch(this.opcode) {
			case 0:
				// Defaults are read from the derived holder on every invocation, so each provider
				// reflects the current value rather than one fixed at construction.
				ComposeDefaults defaults = (ComposeDefaults)((DerivedHolder)this.first).getValue();
				ComposeCompat pagerState = (ComposeCompat)this.second;
				// The provider pairs the pager state and defaults with an OooO0OO_2 over the
				// pager's current nearest index range.
				return new LazyItemProvider(pagerState, defaults, new OooO0OO_2((IndexRange)pagerState.scrollPosition.nearestRange.getValue(), defaults));
			case 1:
				((ComposeRecomposer)this.first).perform(6);
				((Function1)this.second).invoke(22);
				return UnitValue.INSTANCE;
			case 2:
				return fg.a((RewardedCallback)this.first, (Rewarded)this.second);
			case 3:
				return InMobiBanner.a((InMobiBanner)this.first, (byte[])this.second);
			default:
				return Rn.g((XmlPullParser)this.first, (Rn)this.second);
		}
	}
}
