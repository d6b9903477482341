/*
 * Cancellation hook that, when its ComposeState is present, first cancels and then disposes that
 * state's renderer, both with Reason.CANCELLED; a null state makes it do nothing.
 */
package app.http.builders;

import android.os.CancellationSignal;

import app.ads.render.RenderSink;
import app.cast.util.ComposeState;
import app.registry.Reason;

public final class CancelListener implements CancellationSignal.OnCancelListener {
    public final ComposeState cancelSource;

    public CancelListener(ComposeState playerState) {
        this.cancelSource = playerState;
    }

    @Override
    public final void onCancel() {
        ComposeState state = this.cancelSource;
        if (state != null) {
            RenderSink rendererPtr = state.renderer;
            if (rendererPtr != null) {
                rendererPtr.cancel(Reason.CANCELLED);
            }
            // The renderer field is read again rather than reused, so dispose acts on whatever the
            // field holds after cancel and is skipped if the field is then null.
            RenderSink rendererPtr2 = state.renderer;
            if (rendererPtr2 != null) {
                rendererPtr2.dispose(Reason.CANCELLED);
            }
        }
    }
}
