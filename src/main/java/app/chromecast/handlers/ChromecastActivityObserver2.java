/*
 * Observer whose mode chooses which screen reacts to a change. Mode 0 treats the held activity as
 * GoogleDriveActivity and calls refreshDrive. Any other mode treats it as GooglePhotosActivity and
 * calls loadBannerAd.
 */
package app.chromecast.handlers;

import com.dalvevan.chromecast.ui.ChromecastBaseBindingActivity;
import com.dalvevan.chromecast.ui.GoogleDriveActivity;
import com.dalvevan.chromecast.ui.GooglePhotosActivity;

import androidx.lifecycle.Observer;

import app.drive.FileItem;

/**
 * Observer that forwards change notifications to the Google Drive or Google Photos screen
 */
public final class ChromecastActivityObserver2 implements Observer {
    public final ChromecastBaseBindingActivity activity;
    /**
     * Must match the activity's concrete type, or the cast in onChanged throws ClassCastException.
     */
    public final int mode;

    public ChromecastActivityObserver2(ChromecastBaseBindingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object changeTimestamp) {
        long timestampLong;
        switch (this.mode) {
            case 0:
                // The value must be a Long, and unboxing a null one throws; its number does not
                // change what runs.
                timestampLong = (Long) changeTimestamp;
                int index = GoogleDriveActivity.DRIVE_REQUEST_CODE;
                Object drive = this.activity;
                ((GoogleDriveActivity) drive).refreshDrive();
                break;

            default:
                timestampLong = (Long) changeTimestamp;
                Object selected = GooglePhotosActivity.selectedItem;
                ((GooglePhotosActivity) this.activity).loadBannerAd();
                break;
        }
    }
}
