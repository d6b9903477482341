package app.chromecast.handlers;

import com.dalvevan.chromecast.ui.GoogleDriveActivity;

import androidx.lifecycle.Observer;

import app.ui6.MainThread;

/**
 * Observer that posts a Google Drive screen update on change
 */
public final class GoogleDriveStateObserver implements Observer {
    public final GoogleDriveActivity activity;

    public GoogleDriveStateObserver(GoogleDriveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object stateObject) {
        // Unboxing requires a non-null Boolean, and its value is ignored: every change posts an
        // update.
        boolean isSignedIn = (Boolean) stateObject;
        int index = GoogleDriveActivity.DEFAULT_VALUE;
        // Run on the main thread
        MainThread.runOnMainThread(new com.adjust.sdk.OooOOo0_2(11, this.activity));
    }
}
