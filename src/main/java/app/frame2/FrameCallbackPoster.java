/*
 * Choreographer frame callback that posts work tied to the held ChromecastApp onto the main thread
 * when a frame arrives.
 */
package app.frame2;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import com.applovin.impl.OooO0oO_2;
import com.dalvevan.chromecast.ChromecastApp;

public final class FrameCallbackPoster implements Choreographer.FrameCallback {
    public final ChromecastApp app;

    public FrameCallbackPoster(ChromecastApp app) {
        this.app = app;
    }

    @Override
    public final void doFrame(long j) {
        ChromecastApp chromecastApp = ChromecastApp.instance;
        // The frame timestamp is ignored, and a new main-looper Handler is created on each call.
        new Handler(Looper.getMainLooper()).post(new OooO0oO_2(10, this.app));
    }
}
