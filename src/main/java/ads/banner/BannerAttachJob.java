/*
 * Coroutine body with two modes, chosen by an int marker. Mode 0 attaches a BannerAd to a
 * BannerAdView2: it clears old children, stores the ad and its size, gets the ad's view (passing
 * the Activity when the host context is one), detaches that view from any earlier parent and adds
 * it. Any other marker calls getAndSet(true) on a value reached through its source and then makes
 * its target visible. create and invoke each build a fresh instance with the same source, target
 * and marker, and invoke runs that instance at once.
 */
package ads.banner;

import dramerex.mu0;
import dramerex.tx0;
import dramerex.vw2;
import dramerex.x43;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import logging.Logger2;

public final class BannerAttachJob extends SuspendLambda implements Function2 {
    /**
     * Picks the branch in create, invoke and invokeSuspend: 0 means attach the banner, and any
     * other value means the visibility mode.
     */
    public final int state;
    public final Object source;
    public final Object target;

    public BannerAttachJob(Object source, Object target, Continuation continuation, int marker) {
        super(2, continuation);
        this.state = marker;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i2 = this.state;
        if (i2 != 0) {
            // The casts depend on state, so a source or target of the wrong type for its mode
            // fails here with ClassCastException.
            return new BannerAttachJob((x43) this.source, (tx0) this.target, continuation, 1);
        } else {
            return new BannerAttachJob((BannerAdView2) this.source, (BannerAd) this.target, continuation, 0);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.state;
        Continuation continuation = (Continuation) obj2;
        if (i != 0) {
            CoroutineScope coroutineScope = (CoroutineScope) obj;
            return new BannerAttachJob((x43) this.source, (tx0) this.target, continuation, 1).invokeSuspend(Unit.INSTANCE);
        } else {
            CoroutineScope coroutineScope2 = (CoroutineScope) obj;
            return new BannerAttachJob((BannerAdView2) this.source, (BannerAd) this.target, continuation, 0).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object target = this.target;
        Object source = this.source;
        int i = this.state;
        if (i != 0) {
            // Kotlin convention: this rethrows if the coroutine was resumed with a failure instead
            // of a value.
            ResultKt.throwOnFailure(obj);
            ((x43) source).c.h.getAndSet(true);
            ((tx0) target).setVisibility(View.VISIBLE);
            return Unit.INSTANCE;
        } else {

            ResultKt.throwOnFailure(obj);
            // The previous children are removed before the new ad is stored and its view is added,
            // so at most one banner view stays in the host.
            Context context = ((BannerAdView2) source).getContext();
            // A non-Activity context, such as the application context, gives null here, and the
            // no-argument getView below is used instead.
            Activity activity = context instanceof Activity ? (Activity) context : null;
            ((BannerAdView2) source).removeAllViews();
            BannerAd banner = (BannerAd) target;
            ((BannerAdView2) source).bannerAd = banner;
            ((BannerAdView2) source).adSize = banner.getAdSize();
            ((BannerAdView2) source).updateMinimumSize();
            vw2 bannerView;
            if (activity == null) {
                bannerView = banner.getView();
            } else {
                bannerView = banner.getView(activity);
            }
            // Android throws IllegalStateException when it adds a child that already has a parent,
            // so a reused ad view is detached from its old parent first.
            ViewParent viewParent = bannerView.getParent();
            if (viewParent instanceof ViewGroup) {
                // The adapter class name is used only to build the message below.
                String mediationClassName = banner.getResponseInfo().getMediationAdapterClassName();
                Logger2 logger2 = mu0.a;
                mu0.c("Banner view provided from " + mediationClassName + " already has a parent view. Removing its old parent.", null);
                ((ViewGroup) viewParent).removeView(bannerView);
            }
            ((BannerAdView2) source).addView(bannerView);
            // Neither branch suspends, so both return Unit directly.
            return Unit.INSTANCE;

        }
    }
}
