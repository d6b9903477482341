/*
 * Runnable capturing an ActivityHandler and a boolean; on run, selector 0 calls
 * ActivityHandler.OooOO0o and any other value calls ActivityHandler.OooO0o0, each with the boolean
 * first.
 */
package com.adjust.sdk;

// Deferred ActivityHandler call taking a boolean flag; Oooo00o selects which one runs.
public final class OooO0OO_2 implements Runnable {
    public final int Oooo00o;
    public final ActivityHandler Oooo0;
    public final boolean Oooo0O0;

    /**
     * The selector is the last constructor argument but is stored as the first field.
     */
    public OooO0OO_2(ActivityHandler baseActivity, boolean pause, int dispatcherId) {
        this.Oooo00o = dispatcherId;
        this.Oooo0 = baseActivity;
        this.Oooo0O0 = pause;
    }

    @Override
    public final void run() {
        switch (this.Oooo00o) {
            case 0:
                ActivityHandler.OooOO0o(Oooo0O0, Oooo0);
                break;
            default:
                ActivityHandler.OooO0o0(Oooo0O0, Oooo0);
                break;
        }
    }
}
