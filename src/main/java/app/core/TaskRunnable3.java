/*
 * Packs many unrelated deferred actions into one Runnable. kind selects a branch, and first and
 * second are cast to that branch's types before one forwarding call or set of field updates. Kinds
 * 0 to 10 each have a fixed pairing, and every other kind reaches the default branch, which passes
 * two Strings on. A mismatched kind and argument pair fails with ClassCastException when run, not
 * when built.
 */
package app.core;

import dramerex.ot0;

import app.callbacks.ResultCallback;
import app.playback.PlaybackUpdate;
import app.playerevents.PlayerEventForwarder;
import app.roku.BraviaService;
import app.roku.DeviceService;

import android.graphics.Bitmap;

import com.applovin.impl.g3;
import com.applovin.impl.k6;
import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.x2;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.metadata.icy.IcyHeaders;
import com.inmobi.media.Pm;
import com.inmobi.media.Wk;
import com.inmobi.media.nl;
import com.inmobi.media.o2;
import com.mbridge.msdk.config.component.common.util.c;

public final class TaskRunnable3 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunnable3(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VersionCheckRetry retry;
        DeviceService.ConnectionListener listener;
        switch (this.kind) {
            case 0:
                ot0 ot0Var = (ot0) this.first;
                ResultCallback listener2 = (ResultCallback) this.second;
                // Starts the version check as attempt 1 with zero delay, executing on owner.c just
                // as DelayedStarter does for later attempts.
                retry = new VersionCheckRetry(ot0Var, listener2, 1, 0L);
                ot0Var.c.execute(retry);
                return;
            case 1:
                k6.OooO0O0((k6) this.first, (MaxErrorImpl) this.second);
                return;
            case 2:
                MaxFullscreenAdImpl.OooO0o((MaxFullscreenAdImpl) this.first, (g3) this.second);
                return;
            case 3:
                x2.OooOOo((AppLovinAdDisplayListener) this.first, (AppLovinAd) this.second);
                return;
            case 4:
                androidx.media3.exoplayer.audio.OooO00o_2 owner = (androidx.media3.exoplayer.audio.OooO00o_2) this.first;
                Exception e = (Exception) this.second;
                int sdkInt = androidx.media3.common.util.Util.SDK_INT;
                owner.OooO0O0.this$0.OooOOo.OooO0Oo(e);
                return;
            case 5:
                androidx.media3.session.OooOOo_2.Controllers session = ((androidx.media3.session.OooOOo_2) this.first).OooO0oO;
                androidx.media3.session.OooOOo0_2.OooO0Oo_2 controller = (androidx.media3.session.OooOOo0_2.OooO0Oo_2) this.second;
                // Integer.MIN_VALUE and 1 go to oo0oOO0 unchanged, together with a kind-5
                // CertificateVerifier over the same session and controller, wrapped by o00O0OoO.
                session.oo0oOO0(controller, Integer.MIN_VALUE, 1, androidx.media3.session.OooOo0o_2.o00O0OoO(new CertificateVerifier(5, session, controller)));
                return;
            case 6:
                BraviaService braviaService = (BraviaService) this.first;
                ServiceCommandError error = (ServiceCommandError) this.second;
                listener = braviaService.listener;
                // A pairing failure is dropped when no listener is attached.
                if (listener != null) {
                    listener.onPairingFailed(braviaService, error);
                    return;
                }
                return;
            case 7:
                PlayerEventForwarder forwarder = (PlayerEventForwarder) this.first;
                PlaybackUpdate update = (PlaybackUpdate) this.second;
                int exoSdkInt = com.google.android.exoplayer2.util.Util.SDK_INT;
                forwarder.listener.this$0.OooOOo0.OooOo0o(update);
                return;
            case 8:
                com.google.android.exoplayer2.source.OooOO0O_2 period = (com.google.android.exoplayer2.source.OooOO0O_2) this.first;
                SeekMap seekInfo = (SeekMap) this.second;
                IcyHeaders icyHeaders = period.OoooOo0;
                // -9223372036854775807L marks an unset duration.
                period.OooooOo = icyHeaders == null ? seekInfo : new SeekMap.Unseekable(-9223372036854775807L);
                // The duration comes from seekInfo even on the unseekable path.
                period.Oooooo0 = seekInfo.getDurationUs();
                // Oooooo is true only when the duration is unset and o00O0O is false; in that case
                // OoooooO becomes 7, otherwise 1.
                period.Oooooo = !period.o00O0O && seekInfo.getDurationUs() == -9223372036854775807L;
                period.OoooooO = period.Oooooo ? 7 : 1;
                // Duration, seekability and that flag are reported together before the early exit
                // below.
                period.Oooo0oO.OooOo00(period.Oooooo0, seekInfo.isSeekable(), period.Oooooo);
                // When Ooooo0o is set, OooOO0o() is skipped.
                if (period.Ooooo0o) {
                    return;
                }
                period.OooOO0o();
                return;
            case 9:
                Pm.a((Pm) this.first, (o2) this.second);
                return;
            case 10:
                Wk.a((nl) this.first, (Bitmap) this.second);
                return;
            default:
                // Any kind above 10, or a negative one, lands here and expects two Strings.
                c.OooO00o((String) this.first, (String) this.second);
                return;
        }
    }
}
