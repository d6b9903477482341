/*
 * Zero-argument lambda whose work is chosen by the opcode fixed at construction, with first and
 * second cast to the types that opcode expects. Opcode 0 starts a forward page scroll, 1 calls
 * perform(6) on a recomposer and then runs a callback, 2 returns d2.c, and any other opcode looks
 * up a string.
 */
package app.functions;

import com.chartboost.sdk.ads.Banner;
import com.chartboost.sdk.callbacks.BannerCallback;
import com.chartboost.sdk.impl.d2;

import kotlin.jvm.functions.Function0;

import app.core.UnitValue;

import app.feedback.ComposeRecomposer;

import app.launch.CoroutineLauncher;

import app.scope.TaskScope;

import app.text.TextLookup;

public final class CallLambda implements Function0 {
	public final int opcode;
	public final Object first;
	public final Object second;

	public CallLambda(int opcode, Object first, Object second) {
		this.opcode = opcode;
		this.first = first;
		this.second = second;
	}

	@Override
	public final Object invoke() {
		switch(this.opcode) {
			case 0:
				ComposeCompat pagerState = (ComposeCompat)this.first;
				// Returns true only when a forward scroll was launched; when the pager cannot
				// scroll forward, nothing runs and false comes back.
				if(pagerState.canScrollForward()) {
					ForwardPagingAction action = new ForwardPagingAction(pagerState, null);
					CoroutineLauncher.launch((TaskScope)this.second, null, action, 3);
					return true;
				}

				return false;
			case 1:
				((ComposeRecomposer)this.first).perform(6);
				((Function0)this.second).invoke();
				return UnitValue.INSTANCE;
			case 2:
				return d2.c((BannerCallback)this.first, (Banner)this.second);
			default:
				return ((TextLookup)this.first).lookup((String)this.second);
		}
	}
}
