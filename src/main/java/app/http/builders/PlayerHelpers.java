/*
 * Creates a MediaPlayer bound to a Context, toggles HTTP/2 on an HttpEngine builder and sets the
 * picker activity's open transition. That transition uses slide_y_1_0 entering and slide_y_0_0
 * exiting, while the close transition elsewhere uses slide_y_0_0 and slide_y_0_1.
 */
package app.http.builders;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.http.HttpEngine;

import com.dalvevan.chromecast.R;
import com.dalvevan.chromecast.cast.drive.picker.ui.PickerActivity;

public final class PlayerHelpers {
    public static MediaPlayer createMediaPlayer(Context context) {
        return new MediaPlayer(context);
    }

    public static void setEnableHttp2(HttpEngine.Builder builder, boolean v) {
        builder.setEnableHttp2(v);
    }

    public static void overrideOpenTransition(PickerActivity pickerActivity) {
        // 0: open transition
        pickerActivity.overrideActivityTransition(0, R.anim.slide_y_1_0, R.anim.slide_y_0_0);
    }
}
