/*
 * A Callable that passes the string source.d and the serialized pd taken from source.e to signer.a
 * and returns the result encoded as Base64. If that call throws IllegalArgumentException, it
 * instead builds a fresh pd carrying ParamDispatcher.toBitmask(22), passes that with true to
 * signer.a, and encodes the result the same way.
 */
package app.core;

import dramerex.a;
import dramerex.g;
import dramerex.le;
import dramerex.pd;
import dramerex.z73;

import android.util.Base64;

import java.util.concurrent.Callable;

public final class SignatureEncoder implements Callable {
    public final z73 source;

    public SignatureEncoder(z73 signalSource) {
        this.source = signalSource;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        String encodeToString;
        z73 signalSource = this.source;
        // The cast throws ClassCastException if source.e yields a value that is not a pd.
        g request = (pd) signalSource.e.a();
        String str = signalSource.d;
        a signer = signalSource.b;
        signer.getClass();
        try {
            // 11 = URL_SAFE | NO_WRAP | NO_PADDING
            encodeToString = Base64.encodeToString(((le) signer.a(str, request.a()).a()).a(), 11);
        } catch (IllegalArgumentException unused) {
            MessageBuilder builder = pd.w();
            builder.setPresentationTimeUs(ParamDispatcher.toBitmask(22));
            encodeToString = Base64.encodeToString(signer.a(str, ((pd) builder.a()).a(), true), 11);
        }
        return encodeToString;
    }
}
