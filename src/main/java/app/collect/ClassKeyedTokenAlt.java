/*
 * Second subclass with the same three-argument constructor, passing every argument through
 * unchanged.
 */
package app.collect;

import com.google.android.gms.internal.fido.zzdk;

public final class ClassKeyedTokenAlt extends zzdk {
    public ClassKeyedTokenAlt(Class cls, String str, boolean z) {
        super(cls, str, z);
    }
}
