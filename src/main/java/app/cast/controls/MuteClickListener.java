/*
 * Flips the mute state of the current Cast session on click. It reaches the session through the
 * CastContext built from the controller activity's application context. It sends the inverse of
 * session.OooOO0O() to session.OooOO0o. The call is skipped when there is no session or
 * session.OooO0OO() is false.
 */
package app.cast.controls;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController;
import com.google.android.gms.cast.internal.Logger;

import java.io.IOException;

public final class MuteClickListener implements View.OnClickListener {

    public final UIMediaController controller;

    public MuteClickListener(UIMediaController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        // The view must be an ImageView, or this cast throws ClassCastException before any other
        // step.
        ImageView mute = (ImageView) view;
        Context context = controller.Oooo00o.getApplicationContext();
        CastSession session = CastContext.OooO0OO(context).OooO0O0().OooO0OO();
        if (session == null || !session.OooO0OO()) return;
        // Failures from the mute call are caught and logged, so the click handler always returns
        // normally.
        try {
            session.OooOO0o(!session.OooOO0O());
        } catch (IOException | IllegalArgumentException e) {
            Logger logger = UIMediaController.Oooo0oo;
            Object[] objArr = {e};
            // Log.e takes the Logger's OooO00o field as its tag and a message formatted with the
            // exception.
            Log.e(logger.OooO00o, logger.OooO0Oo("Unable to call CastSession.setMute(boolean).", objArr));
        }
    }
}
