/*
 * Zero-argument action whose behaviour is set by kind. Kinds 0 and 1 first call perform(6) on a
 * ComposeRecomposer and then run a callback, returning Unit. Kind 2 and every other kind call a
 * static helper and return its result. The two captured objects must match the types each kind
 * casts to, otherwise invoke throws ClassCastException.
 */
package app.ui.compose2;

import com.chartboost.sdk.impl.be;
import com.chartboost.sdk.impl.m1;
import com.chartboost.sdk.impl.q1;
import com.inmobi.media.Rn;

import kotlin.jvm.functions.Function0;

import org.xmlpull.v1.XmlPullParser;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import recomposer.ComposeRecomposer;

/** Deferred action; kind selects which captured pair is used and how. */
public final class DeferredCall implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredCall(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ((ComposeRecomposer) first).perform(6);
                ((Function0) second).invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                ((ComposeRecomposer) first).perform(6);
                // Kind 1 always hands its callback the boxed value 20.
                Integer height = 20;
                ((Function1) second).invoke(height);
                return Unit.INSTANCE;
            }
            case 2:
                return be.a((m1) first, (q1) second);
            default:
                // The default branch covers 3 and any other value, including negative values.
                return Rn.d((XmlPullParser) first, (Rn) second);
        }
    }
}
