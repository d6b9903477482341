/*
 * Runnable whose integer action, fixed at construction, picks one of two jobs. Action 0 dismisses
 * the dialog fragment held in FragmentFlagController.activeFragment. Any other action asks
 * AdLauncher to show the CAST_WEB placement on the activity that ActivityTracker reports as
 * started.
 */
package app.airplay;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.ads2.AdLauncher;
import app.ui7.ActivityTracker;

/**
 * Deferred task that dismisses the active fragment or shows the web cast ad
 */
public final class DeferredActionTask implements Runnable {

    /**
     * Only 0 selects dismissal; every other value, negative ones included, takes the ad branch.
     */
    public final int action;

    public DeferredActionTask(int flagAction) {
        this.action = flagAction;
    }

    @Override
    public final void run() {
        androidx.fragment.app.DialogFragment currentFragment;
        switch (this.action) {
            case 0:
                currentFragment = FragmentFlagController.activeFragment;
                if (currentFragment != null) {
                    // dismissAllowingStateLoss lets the dismissal go ahead even after the host has
                    // saved its state, where a plain dismiss would throw.
                    currentFragment.dismissAllowingStateLoss();
                }
                break;
            default:
                Activity activity = ActivityTracker.INSTANCE.getStartedActivity();
                FragmentActivity appCompatActivity;
                // AdLauncher.show needs a FragmentActivity, so a missing started activity or one
                // of another type becomes null and skips the ad.
                if (activity instanceof FragmentActivity) {
                    appCompatActivity = (FragmentActivity) activity;
                } else {
                    appCompatActivity = null;
                }
                // Nothing is shown while the app is in the background
                if (appCompatActivity != null && !ActivityTracker.INSTANCE.isInBackground()) {
                    AdLauncher.INSTANCE.show(appCompatActivity, AdLauncher.Placement.CAST_WEB, null);
                }
                break;
        }
    }
}
