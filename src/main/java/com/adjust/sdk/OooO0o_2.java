/*
 * Runnable capturing an ActivityHandler and a string; on run, selector 0 calls
 * ActivityHandler.OooOOOO and any other value calls ActivityHandler.OooO0Oo, each with the string
 * first.
 */
package com.adjust.sdk;

// Deferred ActivityHandler call taking a string; Oooo00o selects which one runs.
public final class OooO0o_2 implements Runnable {
    public final int Oooo00o;
    public final ActivityHandler Oooo0;
    public final String Oooo0O0;

    /**
     * Constructor order is handler, string, selector, while the selector is stored as the first
     * field.
     */
    public OooO0o_2(ActivityHandler activityHandler, String pref, int dispatcherId) {
        this.Oooo00o = dispatcherId;
        this.Oooo0 = activityHandler;
        this.Oooo0O0 = pref;
    }

    @Override
    public final void run() {
        switch (this.Oooo00o) {
            case 0:
                ActivityHandler.OooOOOO(Oooo0O0, Oooo0);
                break;
            default:
                ActivityHandler.OooO0Oo(Oooo0O0, Oooo0);
                break;
        }
    }
}
