/*
 * Starts an activity, on click, whose class name comes from the Cast media options of the
 * controller's activity. It gets the CastContext for that activity and reads the options' Oooo0
 * string. It then builds an explicit Intent from that string, using the application context to
 * resolve the package.
 */
package app.cast.controls;

import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController;

public final class ExpandedControllerLaunchClickListener implements View.OnClickListener {

    public final UIMediaController controller;

    public ExpandedControllerLaunchClickListener(UIMediaController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = controller.Oooo00o;
        CastContext context = CastContext.OooO0OO(activity);
        CastMediaOptions options = context.OooO00o().Oooo0o;
        // Without media options there is nothing to launch, so the click does nothing.
        if (options == null) return;
        String target = options.Oooo0;
        // A null or empty class name also ends the click quietly, since TextUtils.isEmpty treats
        // both the same.
        if (TextUtils.isEmpty(target)) return;
        ComponentName name = new ComponentName(activity.getApplicationContext(), target);
        Intent intent = new Intent();
        intent.setComponent(name);
        // The intent is started from the activity rather than the application context, so no
        // new-task flag is needed.
        activity.startActivity(intent);
    }
}
