/*
 * Acts as a no-argument factory whose result depends on the mode fixed at construction. Modes 0 to
 * 13 each map to one source, and any other value falls through to the last branch. Some branches
 * return shared instances such as the default debug monitor or the unit value. Others build new
 * objects, such as a token set or a named handler thread, or return whatever a static call
 * elsewhere produces.
 */
package app.ads;

import android.os.HandlerThread;

import com.dalvevan.airplay_mirror_sender.AirPlayController;
import com.chartboost.sdk.impl.s1;
import com.chartboost.sdk.impl.u2;
import com.chartboost.sdk.impl.ya;
import com.inmobi.media.Y5;
import com.inmobi.media.y7;

import ads.NativeAdLoader;
import app.ads2.AdHelpers;
import app.ads2.AdManager;
import app.compose.state.OwnerLocal;
import app.spec.ComposeUnit;
import app.ui.compose.LocalLifecycle;
import app.ui6.Preferences;
import samsung.pairing.PairingHelper;

import kotlin.jvm.functions.Function0;

public final class DefaultProvider implements Function0 {

   public final int mode;

   public DefaultProvider(int mode) {
      this.mode = mode;
   }

   @Override
   public Object invoke() {
      NativeAdLoader nativeAdLoader = null;
      int id = this.mode;
      switch(id) {
      case 0:
         return DebugMonitor.Default.INSTANCE;
      case 1:
         // A new DefaultTokenSet is built on each call. The argument order, with token F before
         // token E, decides which slot each token fills.
         return new DefaultTokenSet(DefaultTokens.defaultTokenA, DefaultTokens.defaultTokenB, DefaultTokens.defaultTokenC, DefaultTokens.defaultTokenD, DefaultTokens.defaultTokenF, DefaultTokens.defaultTokenE, DefaultTokens.defaultTokenG, DefaultTokens.defaultTokenH);
      case 2:
         OwnerLocal current = LocalLifecycle.current;
         // Callers get null from this mode.
         return null;
      case 3:
         // Mode 3 always fails with this message instead of returning a value.
         throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
      case 4:
         return PairingHelper.devices();
      case 5:
         return PairingHelper.activeDevice();
      case 6:
         return AirPlayController.obtain();
      case 7:
         Preferences prefs = AdManager.cachePrefs;
         // The helper's value is fetched on every mode 7 call, even when the flags below lead to
         // returning null instead.
         NativeAdLoader ad4Helper = (NativeAdLoader)AdHelpers.ad4Helper.getValue();
         // the loader is only handed out while ads are enabled, not disabled, and native ads are allowed
         boolean allowed = AdManager.adsEnabled && !AdManager.adsDisabledFlag ? AdManager.nativeAdsAllowed : false;
         // nativeAdLoader is still null here, so blocked ads yield null. For example, adsEnabled
         // true, adsDisabledFlag false and nativeAdsAllowed false give null.
         return allowed ? ad4Helper : nativeAdLoader;
      case 8:
         return ComposeUnit.INSTANCE;
      case 9:
         // Each call creates a new, unstarted HandlerThread; the caller has to start it before its
         // looper can be used.
         return new HandlerThread("Logcat");
      case 10:
         return s1.y();
      case 11:
         return u2.f();
      case 12:
         return ya.OooO00o();
      case 13:
         return Y5.C();
      default:
         // Any mode not handled above, including negatives, lands here.
         return y7.d();
      }
   }
}
