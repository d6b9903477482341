/*
 * Routes a click to one of eight actions, chosen by the int given at construction, with the Object
 * as that action's target. This lets one listener class serve unrelated screens. The target must
 * be of the type its case casts to, or the click throws ClassCastException. Cases 0, 5 and 6 hand
 * the click to static methods that take the target and the view. The other cases act directly on
 * an activity, dialog or controller.
 */
package com.mbridge.msdk.config.dynamic.baseview;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager2.widget.ViewPager2;

import com.dalvevan.chromecast.databinding.ActivityWebBrowseBinding;
import com.dalvevan.chromecast.databinding.DialogAppInfoBinding;
import com.dalvevan.chromecast.ui.WebBrowseActivity;
import com.dalvevan.chromecast.ui.WebPlayActivity;
import com.dalvevan.chromecast.ui.view.AppInfoDialog;
import com.dalvevan.chromecast.ui.view.ConnectConfirmDialog;
import com.dalvevan.chromecast.ui.view.LogFragment;
import com.dalvevan.chromecast.utils.AppPrefsHolder;
import com.chartboost.sdk.impl.el;
import com.chartboost.sdk.impl.w8;

import app.ads2.AdManager;
import app.ads2.CastingRewards;

import app.cast.controller.CastController;

import app.ui.animation.AnimationController;

import app.ui6.Preferences;

import app.billing.SubscriptionManager;

import app.eventlog.EventLogger;

import cast.player.CastPlayer;
import cast.player.PlaybackState;

import devicelist.CastDeviceType;

import remote.market.analytics.AnalyticsManager;

public final class OooO00o_2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Any value outside 0 to 6 falls to the default case, which
     * casts the target to AnimationController.
     */
    public final int Oooo00o;
    public final Object Oooo0;

    public OooO00o_2(int i, Object obj) {
        this.Oooo00o = i;
        this.Oooo0 = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.Oooo0;
        switch (this.Oooo00o) {
            case 0:
                ComponentGridView.OooO00o((ComponentGridView) obj, view);
                return;
            case 1:
                int i = WebBrowseActivity.DEFAULT_MODE;
                WebBrowseActivity webBrowseActivity = (WebBrowseActivity) obj;
                // The input state is reset before the text field is emptied.
                webBrowseActivity.resetUrlInput();
                ((ActivityWebBrowseBinding) webBrowseActivity.getBinding()).etUrl.setText("");
                return;
            case 2:
                int i2 = WebPlayActivity.TYPE_UNKNOWN;
                WebPlayActivity webPlayActivity = (WebPlayActivity) obj;
                // Nothing happens unless a device of type CAST is connected.
                if (AppPrefsHolder.isDeviceConnected(webPlayActivity, CastDeviceType.CAST)) {
                    boolean rewardedCasting = false;
                    if (!SubscriptionManager.isSubscribed()) {
                        Preferences preferences = AdManager.preferences;
                        // Rewarded casting is only considered for non-subscribers. It needs both
                        // the interstitial check to pass and at least one free cast left.
                        rewardedCasting = AdManager.isRewardedInterstitialAllowed() && CastingRewards.getFreeCastingCount() > 0;
                    }
                    // When playType is not 1, the last term is false, so the event is always
                    // logged. When playType is 1, the condition reduces to rewardedCasting or a
                    // castable cloud source. So logging is skipped only for playType 1 with a
                    // non-castable source and no rewarded casting. The seek below runs either way.
                    if (rewardedCasting
                            || !((webPlayActivity.playType != 2
                            || !AppPrefsHolder.isCastable(webPlayActivity, webPlayActivity.getCloudSource()))
                            && (webPlayActivity.playType != 1
                            || !AppPrefsHolder.isCastable(webPlayActivity, webPlayActivity.getCloudSource()))
                            && webPlayActivity.playType == 1)) {
                        Bundle bundle = new Bundle();
                        AnalyticsManager.INSTANCE.logEvent("cast_url_fast_rewind", bundle);
                        EventLogger.instance.logEvent(bundle, "cast_url_fast_rewind");
                    }
                    webPlayActivity.getViewModel().getClass();
                    CastController castController = CastController.INSTANCE;
                    CastPlayer castController2 = CastController.getCastController();
                    // With no current session the position counts as -1, so the target clamps to
                    // 0. A position of 25000 ms seeks to 15000, and a position of 4000 ms seeks to
                    // 0.
                    PlaybackState currentSession = CastController.getCastController().getCurrentSession();
                    // Seek back 10 seconds, never before the start.
                    castController2.seek(Math.max(0L, (currentSession != null ? currentSession.getPosition() : -1L) - 10000));
                    return;
                }
                return;
            case 3:
                AppInfoDialog appInfoDialog = (AppInfoDialog) obj;
                DialogAppInfoBinding dialogAppInfoBinding = appInfoDialog.binding;
                if (dialogAppInfoBinding != null) {
                    ViewPager2 vpFragments = dialogAppInfoBinding.vpFragments;
                    if (vpFragments != null) {
                        // Jumps the pager to its first page without animation. This is skipped
                        // when the binding or the pager is null.
                        vpFragments.setCurrentItem(0, false);
                    }
                }
                LogFragment logFragment = (LogFragment) appInfoDialog.logFragment.getValue();
                DialogAppInfoBinding dialogAppInfoBinding2 = appInfoDialog.binding;
                Editable text = null;
                if (dialogAppInfoBinding2 != null) {
                    EditText etFiltr = dialogAppInfoBinding2.etFiltr;
                    if (etFiltr != null) {
                        text = etFiltr.getText();
                    }
                }
                // When the binding or the filter field is null, text stays null, and
                // String.valueOf passes the four-letter text "null" to setFilter.
                logFragment.setFilter(String.valueOf(text));
                return;
            case 4:
                ((ConnectConfirmDialog) obj).confirm();
                return;
            case 5:
                el.a((el) obj, view);
                return;
            case 6:
                w8.a((w8) obj, view);
                return;
            default:
                ((AnimationController) obj).handleClick();
                return;
        }
    }
}
