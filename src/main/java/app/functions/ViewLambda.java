/*
 * Zero-argument lambda dispatching on opcode. Opcode 0 matches Payload's backward page scroll and
 * returns whether a scroll was launched. Opcode 1 calls perform(6) on a recomposer and then runs a
 * callback, as CallLambda does, and the rest return a static helper's result for the two captured
 * values.
 */
package app.functions;

import android.view.View;

import com.chartboost.sdk.impl.id;
import com.inmobi.media.Nq;
import com.inmobi.media.Oq;
import com.inmobi.media.Rn;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import app.core.UnitValue;

import app.feedback.ComposeRecomposer;

import app.launch.CoroutineLauncher;

import app.scope.TaskScope;

public final class ViewLambda implements Function0 {
	public final int opcode;
	public final Object first;
	public final Object second;

	public ViewLambda(int opcode, Object first, Object second) {
		this.opcode = opcode;
		this.first = first;
		this.second = second;
	}

	@Override
	public final Object invoke() {
		switch(this.opcode) {
			case 0:
				ComposeCompat pagerState = (ComposeCompat)this.first;
				if(pagerState.canScrollBackward()) {
					CountdownState action = new CountdownState(pagerState, null);
					CoroutineLauncher.launch((TaskScope)this.second, null, action, 3);
					return true;
				}

				return false;
			case 1:
				((ComposeRecomposer)this.first).perform(6);
				((Function0)this.second).invoke();
				return UnitValue.INSTANCE;
			case 2:
				return id.i((id)this.first, (JSONObject)this.second);
			case 3:
				return Oq.a((View)this.first, (Nq)this.second);
			// Any opcode above 3 reaches here, so first must be an XmlPullParser and second an Rn,
			// or the casts throw.
			default:
				return Rn.e((XmlPullParser)this.first, (Rn)this.second);
		}
	}
}
