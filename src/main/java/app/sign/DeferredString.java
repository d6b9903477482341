package app.sign;

import com.google.android.gms.common.zzy;

/** Produces its string on demand from a KeyCallable, wrapping any failure in a RuntimeException. */
public final class DeferredString extends zzy {
    public final KeyCallable callable;

    public DeferredString(KeyCallable callable) {
        super(null, null, false);
        this.callable = callable;
    }

    @Override
    public final String OooO00o() {
        try {
            return (String) callable.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
