/*
 * au0 builder over a vr0 that edits a string-keyed map of g6 values and exposes it only as an
 * unmodifiable view.
 */
package app.core;

import dramerex.au0;
import dramerex.g6;
import dramerex.vr0;

import java.util.Collections;
import java.util.Map;

public final class KeyValueBuilder extends au0 {
    public KeyValueBuilder() {
        super(vr0.OooO0O0());
    }

    public final void removeEntry(String str) {
        // Rejects a null key with NullPointerException before b() or the map is touched.
        str.getClass();
        b();
        ((vr0) this.b).q().remove(str);
    }

    public final void putEntry(String str, g6 g6Var) {
        str.getClass();
        b();
        ((vr0) this.b).q().put(str, g6Var);
    }

    public final Map getEntries() {
        // Double wrapping gives the same read-only result as a single wrap.
        return Collections.unmodifiableMap(Collections.unmodifiableMap(vr0.OooO00o((vr0) this.b)));
    }
}
