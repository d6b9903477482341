/*
 * Dispatches a click to one of eight actions, picked by the int given at construction, using the
 * Object as the target. The target must match the type its case casts to. The actions go back in
 * two file-browsing activities or in a web view, open the store's subscription management page,
 * start a download, or pass the click to static methods of other classes.
 */
package com.mbridge.msdk.config.dynamic.baseview;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.dalvevan.chromecast.databinding.ActivityWebBrowseBinding;
import com.dalvevan.chromecast.ui.DropboxActivity;
import com.dalvevan.chromecast.ui.GooglePhotosActivity;
import com.dalvevan.chromecast.ui.SettingsActivity;
import com.dalvevan.chromecast.ui.WebBrowseActivity;
import com.dalvevan.chromecast.ui.view.DownloadDialog;
import com.chartboost.sdk.impl.kd;
import com.inmobi.media.oi;

import kotlin.jvm.functions.Function0;

import app.drive.FileItem;

import app.func.ClickCallback;

import app.billing.SubscriptionManager;

import app.eventlog.EventLogger;

import remote.market.analytics.AnalyticsManager;

public final class OooO0Oo_2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values other than 0 to 6 reach the default case, which casts
     * the target to ClickCallback.
     */
    public final int Oooo00o;
    public final Object Oooo0;

    public OooO0Oo_2(int i, Object obj) {
        this.Oooo00o = i;
        this.Oooo0 = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.Oooo0;
        switch (this.Oooo00o) {
            case 0:
                ComponentInduceClickView.OooO00o((ComponentInduceClickView) obj, view);
                return;
            case 1:
                FileItem fileItem = DropboxActivity.rootItem;
                ((DropboxActivity) obj).onBackPressed();
                return;
            case 2:
                FileItem fileItem2 = GooglePhotosActivity.rootItem;
                ((GooglePhotosActivity) obj).onBackPressed();
                return;
            case 3:
                int i = SettingsActivity.REQUEST_CODE;
                Bundle bundle = new Bundle();
                AnalyticsManager.INSTANCE.logEvent("settings_subscription", bundle);
                EventLogger.instance.logEvent(bundle, "settings_subscription");
                // If this returns null, string concatenation puts the text "null" into the query.
                String findPurchasedSku = SubscriptionManager.findPurchasedSku();
                SettingsActivity settingsActivity = (SettingsActivity) obj;
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://play.google.com/store/account/subscriptions?sku=" + findPurchasedSku + "&package=" + settingsActivity.getPackageName()));
                    // Restricting the intent to the com.android.vending package means only that
                    // app can handle it. When no activity matches, startActivity throws and the
                    // catch below only prints the trace.
                    intent.setPackage("com.android.vending");
                    // 268435456 is FLAG_ACTIVITY_NEW_TASK (0x10000000).
                    intent.addFlags(268435456);
                    settingsActivity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 4:
                int i2 = WebBrowseActivity.DEFAULT_MODE;
                WebBrowseActivity webBrowseActivity = (WebBrowseActivity) obj;
                ((ActivityWebBrowseBinding) webBrowseActivity.getBinding()).webView.goBack();
                webBrowseActivity.updateNavigation();
                return;
            case 5:
                ((DownloadDialog) obj).startDownload();
                return;
            case 6:
                kd.a((Function0) obj, view);
                return;
            default:
                oi.c((ClickCallback) obj, view);
                return;
        }
    }
}
