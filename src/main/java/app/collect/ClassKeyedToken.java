/*
 * Subclass that only forwards a class, a string and a flag to its parent constructor.
 */
package app.collect;

import com.google.android.gms.internal.fido.zzdk;

public final class ClassKeyedToken extends zzdk {
    public ClassKeyedToken(Class cls, String str, boolean z) {
        super(cls, str, z);
    }
}
