package app.chromecast.handlers;

import com.dalvevan.chromecast.ui.GooglePhotosActivity;

import remote.common.media.MediaItem;
import remote.common.ui.BaseBindingDialog;

/**
 * Closes the Google Photos progress dialog and hands the item to the activity
 */
public final class GooglePhotosDownloadTask implements Runnable {
    public final GooglePhotosActivity activity;
    public final MediaItem item;
    public final long position;

    public GooglePhotosDownloadTask(GooglePhotosActivity activity, MediaItem item, long position) {
        this.activity = activity;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void run() {
        // Close download progress dialog
        BaseBindingDialog downloadDialog = this.activity.getDownloadDialog();
        // Dismiss is called only if a dialog is present, because it may already have been closed.
        if (downloadDialog != null) {
            downloadDialog.dismissDialog();
        }
        // The field is cleared in every case before the click is handled, so no dismissed dialog
        // stays referenced.
        this.activity.setDownloadDialog(null);

        // Continue with the item
        this.activity.onPhotoClick(this.item, this.position);
    }
}
