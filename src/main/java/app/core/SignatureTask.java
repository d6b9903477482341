/*
 * A Callable that builds a pd carrying ParamDispatcher.toBitmask(24), passes its serialized bytes
 * with the string source.d and true to signer.a, and returns the result encoded as Base64. Unlike
 * SignatureEncoder, it never reads source.e and has no fallback path.
 */
package app.core;

import dramerex.a;
import dramerex.pd;
import dramerex.z73;

import android.util.Base64;

import java.util.concurrent.Callable;

public final class SignatureTask implements Callable {
    public final z73 source;

    public SignatureTask(z73 signalSource) {
        this.source = signalSource;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        z73 signalSource = this.source;
        String str = signalSource.d;
        a signer = signalSource.b;
        signer.getClass();
        MessageBuilder builder = pd.w();
        builder.setPresentationTimeUs(ParamDispatcher.toBitmask(24));
        // 11 = URL_SAFE | NO_WRAP | NO_PADDING
        return Base64.encodeToString(signer.a(str, ((pd) builder.a()).a(), true), 11);
    }
}
