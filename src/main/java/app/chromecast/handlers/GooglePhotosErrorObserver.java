/*
 * Observer for a failed Google Photos download. It clears the activity's pending flag and start
 * time, closes and forgets the download dialog, and shows a short error toast.
 */
package app.chromecast.handlers;

import android.widget.Toast;

import com.dalvevan.chromecast.ui.GooglePhotosActivity;

import androidx.lifecycle.Observer;

import remote.common.ui.BaseBindingDialog;

/**
 * Observer that handles Google Photos download errors
 */
public final class GooglePhotosErrorObserver implements Observer {
    public final GooglePhotosActivity activity;

    public GooglePhotosErrorObserver(GooglePhotosActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object errorData) {
        ((Long) errorData).longValue();

        // Clear download state
        GooglePhotosActivity activity = this.activity;
        // Resetting the pending flag and the start time to 0 lets a later download begin from a
        // clean state.
        activity.setPendingDownload(false);
        activity.setDownloadStartTime(0L);

        // Dismiss progress dialog
        BaseBindingDialog progressDialog = activity.getDownloadDialog();
        if (progressDialog != null) {
            progressDialog.dismissDialog();
        }
        // Clearing the reference stops later progress updates from reaching a dialog that has
        // already been dismissed.
        activity.setDownloadDialog(null);

        // Show error message
        Toast.makeText(activity, activity.getString(2131951831), 0).show();
    }
}
