/*
 * Subclass of au0 seeded with ta.OooO0oO() that updates two list fields of the ta message held in
 * this.b. Each method calls b() first, then checks the j flag on the target list. If the flag is
 * false, it swaps in a copy from ConfigRegistry.mutableCopy, and then it hands the list to au0.a.
 */
package app.core;

import dramerex.au0;
import dramerex.j;
import dramerex.ta;

import java.util.Set;

public final class StoredSetManager extends au0 {
    public StoredSetManager() {
        super(ta.OooO0oO());
    }

    public final void refreshStoredValue() {
        // b() runs before this.b is read, in both methods.
        b();
        ta message = (ta) this.b;
        // Replace the list with a mutable copy before writing to it.
        if (!((j) ta.OooO00o(message)).a) {
            ta.OooO0o0(message, ConfigRegistry.mutableCopy(ta.OooO00o(message)));
        }
        // Passes null rather than a set, unlike updateStoredSet.
        au0.a(null, ta.OooO00o(message));
    }

    public final void updateStoredSet(Set set) {
        b();
        ta message = (ta) this.b;
        if (!((j) ta.OooO0OO(message)).a) {
            ta.OooO0o(message, ConfigRegistry.mutableCopy(ta.OooO0OO(message)));
        }
        // The caller's set is handed on with the list field that OooO0OO reads.
        au0.a(set, ta.OooO0OO(message));
    }
}
