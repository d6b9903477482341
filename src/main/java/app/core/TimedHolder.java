/*
 * Holder seeded from a static factory; setPresentationTimeUs ORs bit 524288 into the existing
 * flags and then stores the time.
 */
package app.core;

import dramerex.au0;
import dramerex.pd;

public final class TimedHolder extends au0 {
    public TimedHolder() {
        super(pd.OoooOoo());
    }

    public final void setPresentationTimeUs(long timeUs) {
        b();
        pd COPY_ON_WRITE = (pd) this.b;
        pd.OooOO0O(COPY_ON_WRITE, pd.OooO00o(COPY_ON_WRITE) | 524288);
        pd.Oooo00O(COPY_ON_WRITE, timeUs);
    }
}
