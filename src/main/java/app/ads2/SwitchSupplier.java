/*
 * Zero-argument function whose result is chosen by the kind fixed at construction: 0 builds a
 * BannerAdController for "remoteBannerAd", 1 opens a Preferences store named "connect_history" on
 * the app singleton, and any other value builds a LoadingDialog.
 */
package app.ads2;

import ads.BannerAdController;

import app.cast.SwitchFunction0;
import app.ui.QueueFactory;
import app.ui6.Preferences;

import com.dalvevan.chromecast.ChromecastApp;
import com.dalvevan.chromecast.ui.ChromecastBaseBindingActivity;
import com.dalvevan.chromecast.ui.view.LoadingDialog;

import kotlin.jvm.functions.Function0;

public final class SwitchSupplier implements Function0 {
    public final int kind;

    public SwitchSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new BannerAdController("YOUR_REMOTE_BANNER_AD_UNIT_ID", "remoteBannerAd");
            case 1:
                ChromecastApp chromecastApp = ChromecastApp.instance;
                ChromecastApp impl = ChromecastApp.Companion.getInstance();
                // Each call constructs a new Preferences object over the same store name.
                return new Preferences(impl, "connect_history");
            default:
                int count = ChromecastBaseBindingActivity.companionId;
                LoadingDialog loadingDialog = new LoadingDialog();
                ChromecastApp chromecastApp2 = ChromecastApp.instance;
                ChromecastApp impl2 = ChromecastApp.Companion.getInstance();
                // The show and dismiss actions are attached before the dialog is returned, so
                // callers get a dialog that already has both. The dismiss action captures the
                // ChromecastApp instance fetched just above.
                loadingDialog.setOnShowAction(new QueueFactory(6));
                loadingDialog.setOnDismissAction(new SwitchFunction0(6, impl2));
                return loadingDialog;
        }
    }
}
