/*
 * Builder over a g1 message that holds String-keyed vr0 entries, with put and remove edits and a
 * read-only view of the entries.
 */
package app.core;

import dramerex.au0;
import dramerex.g1;
import dramerex.vr0;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public final class SettingsMap extends au0 {
    public SettingsMap() {
        super(g1.OooO0o());
    }

    public final void removeEntry(String key) {
        // A null key throws before b() runs, so the map is left unchanged.
        Objects.requireNonNull(key);
        b();
        ((g1) b).s().remove(key);
    }

    public final void putEntry(String key, vr0 value) {
        Objects.requireNonNull(key);
        b();
        ((g1) b).s().put(key, value);
    }

    public final Map getEntries() {
        // Double-wrapped read-only view; any write through it throws
        // UnsupportedOperationException.
        return Collections.unmodifiableMap(Collections.unmodifiableMap(g1.OooO0O0((g1) b)));
    }
}
