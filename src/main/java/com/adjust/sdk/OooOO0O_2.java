/*
 * Runnable capturing an ActivityHandler and a boolean; on run, selector 0 calls
 * ActivityHandler.OooOOO and every other value calls ActivityHandler.OoooOoO, passing the boolean
 * before the handler.
 */
package com.adjust.sdk;

// Deferred ActivityHandler call taking a boolean flag; Oooo00o selects which one runs.
public final class OooOO0O_2 implements Runnable {
    public final int Oooo00o;
    public final ActivityHandler Oooo0;
    public final boolean Oooo0O0;

    /**
     * Argument order here is handler, flag, selector, while the fields store the selector first.
     */
    public OooOO0O_2(ActivityHandler activityHandler, boolean enabled, int dispatcherId) {
        this.Oooo00o = dispatcherId;
        this.Oooo0 = activityHandler;
        this.Oooo0O0 = enabled;
    }

    @Override
    public final void run() {
        switch (this.Oooo00o) {
            case 0:
                ActivityHandler.OooOOO(Oooo0O0, Oooo0);
                break;
            default:
                ActivityHandler.OoooOoO(Oooo0O0, Oooo0);
                break;
        }
    }
}
