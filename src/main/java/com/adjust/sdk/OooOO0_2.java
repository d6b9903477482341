/*
 * Runnable holding an ActivityHandler; on run, selector 0 calls ActivityHandler.OooO with it and
 * every other selector calls ActivityHandler.OoooO00.
 */
package com.adjust.sdk;

// Deferred ActivityHandler call; Oooo00o selects which one runs.
public final class OooOO0_2 implements Runnable {
    public final int Oooo00o;
    public final ActivityHandler Oooo0;

    /**
     * The handler comes first and the selector last, the reverse of the field order.
     */
    public OooOO0_2(ActivityHandler activityHandler, int dispatcherId) {
        this.Oooo00o = dispatcherId;
        this.Oooo0 = activityHandler;
    }

    @Override
    public final void run() {
        switch (this.Oooo00o) {
            case 0:
                ActivityHandler.OooO(Oooo0);
                break;
            default:
                ActivityHandler.OoooO00(Oooo0);
                break;
        }
    }
}
