/*
 * Wraps one of two deferred calls as a Runnable; each constructor stores its arguments so run()
 * can forward them later.
 */
package com.adjust.sdk;

import com.inmobi.media.x2;
import com.inmobi.media.z5;

public final class OoooO00_2 implements Runnable {
    // 0 runs the ActivityHandler task, 1 runs the z5 task
    public final int kind;
    public final boolean flag;
    public final String label;
    /**
     * Holds either the ActivityHandler or the z5 listener, and run() casts it back according to
     * kind.
     */
    public final Object target;

    public OoooO00_2(ActivityHandler target, boolean flag, String label) {
        this.kind = 0;
        this.target = target;
        this.flag = flag;
        this.label = label;
    }

    public OoooO00_2(String label, boolean flag, z5 listener) {
        this.kind = 1;
        this.label = label;
        this.flag = flag;
        this.target = listener;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ActivityHandler.Oooo0o((ActivityHandler)target, flag, label);
                return;
            // Reached for kind 1, the only other value either constructor sets.
            default:
                x2.c(label, flag, (z5)target);
        }
    }
}
