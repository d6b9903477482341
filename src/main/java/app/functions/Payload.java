/*
 * Zero-argument lambda dispatching on opcode, with first and second cast to whatever that opcode
 * expects. Opcode 0 starts a backward page scroll, 1 hands a button id to a callback, 2 launches a
 * guide, and the remaining opcodes return the result of a helper or of
 * BillingController.handleBillingResult.
 */
package app.functions;

import android.app.Activity;

import com.chartboost.sdk.ads.Banner;
import com.chartboost.sdk.callbacks.BannerCallback;
import com.chartboost.sdk.impl.c0;
import com.chartboost.sdk.impl.d2;
import com.chartboost.sdk.impl.i;
import com.chartboost.sdk.impl.kk;

import java.util.List;

import kotlin.jvm.functions.Function0;

import remote.market.google.iap.BillingController;
import remote.market.google.iap.BillingResult;

import app.core.UnitValue;

import app.home.GuideController;

import kotlin.jvm.functions.Function1;

import app.launch.CoroutineLauncher;

import app.callback2.RemoteBtnData;

import app.scope.TaskScope;

public final class Payload implements Function0 {
	public final int opcode;
	public final Object first;
	public final Object second;

	public Payload(int opcode, Object first, Object second) {
		this.opcode = opcode;
		this.first = first;
		this.second = second;
	}

	@Override
	public final Object invoke() {
		switch(this.opcode) {
			case 0:
				ComposeCompat pagerState = (ComposeCompat)this.first;
				// Returns true only when a backward scroll was launched; when the pager cannot
				// scroll backward, nothing runs and false comes back.
				if(pagerState.canScrollBackward()) {
					CountdownState action = new CountdownState(pagerState, null);
					CoroutineLauncher.launch((TaskScope)this.second, null, action, 3);
					return true;
				}

				return false;
			case 1:
				// second must be a list with at least eight entries whose index 7 is a
				// RemoteBtnData; a shorter list throws IndexOutOfBoundsException.
				Integer buttonId = ((RemoteBtnData)((List)this.second).get(7)).id;
				((Function1)this.first).invoke(buttonId);
				return UnitValue.INSTANCE;
			case 2:
				((GuideController)this.first).launchGuide((Activity)this.second, false);
				return UnitValue.INSTANCE;
			case 3:
				return d2.b((BannerCallback)this.first, (Banner)this.second);
			case 4:
				return i.a((i)this.first, (c0)this.second);
			case 5:
				return kk.c((kk)this.first, (List)this.second);
			default:
				return BillingController.handleBillingResult((BillingController)this.first, (BillingResult)this.second);
		}
	}
}
