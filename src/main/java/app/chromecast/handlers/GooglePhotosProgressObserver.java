/*
 * Observer that passes each Double download progress value to the activity's download dialog, if
 * one is open.
 */
package app.chromecast.handlers;

import com.dalvevan.chromecast.ui.GooglePhotosActivity;
import com.dalvevan.chromecast.ui.view.DownloadDialog;

import androidx.lifecycle.Observer;

/**
 * Observer that handles Google Photos download progress
 */
public final class GooglePhotosProgressObserver implements Observer {
    
    public final GooglePhotosActivity activity;
    
    public GooglePhotosProgressObserver(GooglePhotosActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onChanged(Object progressObject) {
        double downloadProgress = (Double) progressObject;

        // Update progress dialog if it exists
        DownloadDialog dialog = this.activity.getDownloadDialog();
        // With no dialog open, progress is dropped, for example after the error observer has
        // cleared it.
        if (dialog != null) {
            dialog.setProgress(downloadProgress);
        }
    }
}
