package app.chromecast.handlers;

import com.dalvevan.chromecast.ui.DropboxActivity;

import remote.common.media.MediaItem;
import remote.common.ui.BaseBindingDialog;

/**
 * Closes the Dropbox progress dialog and hands the item to the activity
 */
public final class DropboxDownloadTask implements Runnable {
    public final DropboxActivity activity;
    public final MediaItem item;
    public final long position;

    public DropboxDownloadTask(DropboxActivity activity, MediaItem item, long position) {
        this.activity = activity;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void run() {
        // Close download progress dialog
        BaseBindingDialog progressDialog = this.activity.progressDialog;
        // The dialog may already be gone, so it is dismissed only if present.
        if (progressDialog != null) {
            progressDialog.dismissDialog();
        }
        // The field is cleared even when it was already null, so the activity does not keep a
        // dismissed dialog.
        this.activity.progressDialog = null;

        // Continue with the item
        this.activity.onDownloadComplete(this.item, this.position);
    }
}
