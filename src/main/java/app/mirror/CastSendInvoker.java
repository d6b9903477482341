/*
 * Binds a kind, text and index so that a Boolean outcome arriving later is reported to
 * GoogleCastSenderManager.onSendResult through a one-argument Kotlin function.
 */
package app.mirror;

import com.dalvevan.googlecast_sender.GoogleCastSenderManager;

import kotlin.jvm.functions.Function1;

public final class CastSendInvoker implements Function1 {

    public final int kind;
    public final String text;
    public final int index;

    public CastSendInvoker(int i, String str, int i2) {
        this.kind = i;
        this.text = str;
        this.index = i2;
    }

    @Override // app.func.Function1
    public final Object invoke(Object p0) {
        // Passes index before text, unlike the constructor; a null argument throws on unboxing.
        return GoogleCastSenderManager.onSendResult(this.kind, this.index, this.text, ((Boolean) p0).booleanValue());
    }
}
