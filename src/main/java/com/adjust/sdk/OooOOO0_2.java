/*
 * Runnable that stores a selector and three untyped values and, on run, casts them for the
 * selected branch. Cases 0, 1, 2, 4 and the default forward the values to a static method. Case 3
 * creates an androidx.media3.session.OooO_2 object inside a ControllerHolder on the main looper,
 * at most once per pending request. It records that holder in the session's OooO0oO map with a
 * ControllerReadyTask attached. On every run it also installs a new OooO0O0_2 of the owner on the
 * request's controller.
 */
package com.adjust.sdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.media3.session.OooOOOO_2;
import androidx.media3.session.OooOo0_2;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxError;
import com.inmobi.media.core.config.models.AdConfig;
import com.inmobi.media.el;
import com.inmobi.media.hl;
import com.inmobi.media.qq;
import com.mbridge.msdk.config.manager.a;

import java.util.HashMap;

import controller.CachedImageLoader;
import controller.ControllerHolder;
import controller.ControllerReadyTask;
import controller.SessionToken;
import mediacommon.CommonUtils;
import model.KeyValuePair;

// Deferred action with three arguments; Oooo00o selects which action runs.
public final class OooOOO0_2 implements Runnable {
    /**
     * Selector: 0 to 4 pick a case; any other value takes the default branch.
     */
    public final int Oooo00o;
    public final Object Oooo0;
    public final Object Oooo0O0;
    public final Object Oooo0OO;

    /**
     * The selector is the last constructor argument although it is the first field.
     */
    public OooOOO0_2(Object target, Object firstArg, Object secondArg, int dispatcherId) {
        this.Oooo00o = dispatcherId;
        this.Oooo0 = target;
        this.Oooo0O0 = firstArg;
        this.Oooo0OO = secondArg;
    }

    @Override
    public final void run() {
        // In every branch Oooo0 is the first argument or owner, Oooo0O0 the second value and
        // Oooo0OO the third.
        Object capabilityPriorityQueue = this.Oooo0;
        Object capabilityValue = this.Oooo0OO;
        Object baseCapability = this.Oooo0O0;
        switch (this.Oooo00o) {
            case 0:
                ActivityHandler.Oooo000(
                        (ActivityHandler) capabilityPriorityQueue,
                        (AdjustPlayStorePurchase) baseCapability,
                        (OnPurchaseVerificationFinishedListener) capabilityValue);

                break;
            case 1:
                MaxFullscreenAdImpl.b.OooO00o(
                        (MaxFullscreenAdImpl.b) capabilityPriorityQueue,
                        (String) baseCapability,
                        (MaxError) capabilityValue);

                break;
            case 2:
                Context context = (Context) baseCapability;
                a.OooO00o((a) capabilityPriorityQueue, context, (String) capabilityValue);

                break;
            case 3:
                int i = OooOo0_2.Oooo0oo;
                // Case 3: the first value is the OooOo0_2 owner, the second the OooOOOO_2 session
                // object, and the third the pending request.
                OooOo0_2 mediaNotificationManager = (OooOo0_2) capabilityPriorityQueue;

                OooOOOO_2 mediaSession = (OooOOOO_2) baseCapability;
                androidx.media3.session.OooOOo0_2 pendingRequest =
                        (androidx.media3.session.OooOOo0_2) capabilityValue;

                androidx.media3.session.OooOOo_2 mediaController = pendingRequest.OooO00o;
                HashMap notificationMap =
                        mediaSession.OooO0oO;

                // The request is the map key, so a request already present skips creation and only
                // the assignment after this block runs again.
                if(!notificationMap.containsKey(pendingRequest)) {
                    OooOOOO_2.OooO0O0_2 controllerCb =
                            new OooOOOO_2.OooO0O0_2(mediaSession.OooO00o, pendingRequest);
                    // Connection extras are a fresh Bundle holding one true flag under the key
                    // shown; the constructor receives a further copy of it.
                    Bundle copy = new Bundle();
                    copy.putBoolean("androidx.media3.session.MediaNotificationManager", true);
                    SessionToken ent = mediaController.OooOO0;
                    OooOo0_2 session = mediaSession.OooO00o;
                    // These getClass calls throw NullPointerException early when the owner or the
                    // token is null.
                    session.getClass();
                    ent.getClass();

                    Bundle b = Bundle.EMPTY;
                    CommonUtils.verifyThread();
                    Bundle a = new Bundle(copy);
                    Looper mLooper = Looper.getMainLooper();
                    mLooper.getClass();
                    ControllerHolder look =
                            new ControllerHolder<>(mLooper);
                    CachedImageLoader imageLoader;
                    // An image loader is built only when the token's info reports artwork support;
                    // otherwise null is passed.
                    if (ent.info.supportsArtwork()) {
                        imageLoader = new CachedImageLoader(
                                new androidx.media3.datasource.OooO0O0_2(session));
                    } else {
                        imageLoader = null;
                    }
                    androidx.media3.session.OooO_2 mediaNotification =
                            new androidx.media3.session.OooO_2(
                                    session, ent, a, controllerCb, mLooper, look, imageLoader);
                    Handler mainHandler = new Handler(mLooper);
                    CommonUtils.postOrRun(mainHandler,
                            new androidx.room.OooOOo_2(8, look, mediaNotification));
                    // The entry is stored in the same run that posts the work, so a later run for
                    // this request finds it and builds nothing.
                    notificationMap.put(pendingRequest, look);

                    ControllerReadyTask resultProcessor =
                            new ControllerReadyTask(
                                    mediaSession, look, controllerCb, pendingRequest, 0);
                    look.addListener(resultProcessor, mediaSession.OooO0o0);
                }

                // Runs on every case-3 call, repeats included, and replaces the controller's
                // OooOo0 with a fresh inner object of the owner.
                mediaController.OooOo0 = mediaNotificationManager.new OooO0O0_2();

                break;
            case 4:
                // Case 4 passes the first value cast to hl, then the ImageView and the
                // KeyValuePair, to el.a.
                ImageView imageView = (ImageView) baseCapability;
                KeyValuePair frameData =
                        (KeyValuePair) capabilityValue;

                el.a((hl) capabilityPriorityQueue, imageView, frameData);

                break;
            default:
                // Any selector other than 0 to 4 passes the first value as the cache config, then
                // the second cast to qq and the third as Context, to qq.a.
                AdConfig.WebAssetCacheConfig webAssetCacheConfig = (AdConfig.WebAssetCacheConfig) capabilityPriorityQueue;

                qq.a(
                        webAssetCacheConfig,
                        (qq) baseCapability,
                        (Context) capabilityValue);

                break;
        }
    }
}
