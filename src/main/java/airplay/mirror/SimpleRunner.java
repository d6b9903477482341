/*
 * Runnable whose n selects the action: 0 runs the controller's posted task, 1 makes a single
 * static call, and any other value returns without doing anything.
 */
package airplay.mirror;

import com.dalvevan.airplay_mirror_sender.AirPlayController;
import com.chartboost.sdk.Chartboost;

public final class SimpleRunner implements Runnable {
    public final int n;

    public SimpleRunner(int n) {
        this.n = n;
    }

    /**
     * The second argument is not stored, so both constructors build the same runner.
     */
    public SimpleRunner(int n, Object obj) {
        this.n = n;
    }

    private final void doNothingB() {
    }
    private final void doNothingA() {
    }

    @Override
    public final void run() {
        switch (n) {
            case 0:
                AirPlayController.runPostedTask();
                return;
            case 1:
                Chartboost.OooO0O0();
                return;
            default:
                return;
        }
    }
}
