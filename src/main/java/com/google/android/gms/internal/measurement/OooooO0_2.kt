/*
 * Holds three untyped slots whose meaning depends on which interface is used. As a banner-ad load
 * callback, the slots hold a view consumer, a load listener and a kh0 target. As a provider
 * factory, they hold an OooO0o_2 wrapper and two value providers, which combine into a
 * ChunkRecorder.
 */
package com.google.android.gms.internal.measurement

import dramerex.kh0
import dramerex.ro1

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationBannerAd
import com.google.android.gms.ads.mediation.MediationBannerAdCallback
import com.google.android.gms.internal.consent_sdk.OooO0o_2

import chunks.RawChunkWriter
import context.BannerAdContext
import listeners.BannerLoadListener
import providers.ProviderFactory
import providers.ValueProvider
import recording.ChunkRecorder
import storage.StorageUris
import ui.ViewConsumer

class OooooO0_2(@JvmField val Oooo00o: Any?, @JvmField val Oooo0: Any?, @JvmField val Oooo0O0: Any?) :
    MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>,
    ProviderFactory<Any?> {

    /**
     * Reorders the arguments so the view consumer lands in the first slot and the kh0 target in
     * the last.
     */
    constructor(callbackTarget: kh0?, listener: BannerLoadListener?, viewConsumer: ViewConsumer?) :
        this(viewConsumer, listener, callbackTarget)

    /**
     * The ad view reaches the consumer before the listener hears of success.
     */
    override fun onSuccess(ad: MediationBannerAd): MediationBannerAdCallback {
        (Oooo00o as ViewConsumer).invoke(ad.getView())
        (Oooo0 as BannerLoadListener).onSuccess()
        return ro1(Oooo0O0 as kh0?)
    }

    override fun onFailure(adError: AdError) {
        (Oooo0 as BannerLoadListener).onAdError(adError)
    }

    override fun get(): Any? {
        // Each call builds a new recorder, with values taken from both providers and the wrapper's
        // target at that moment.
        val bannerAdContext = (Oooo00o as OooO0o_2).Oooo0 as BannerAdContext?
        val storageUris = (Oooo0 as ValueProvider<*>).get() as StorageUris?
        val rawChunkWriter = (Oooo0O0 as ValueProvider<*>).get() as RawChunkWriter?

        return ChunkRecorder(bannerAdContext, storageUris, rawChunkWriter)
    }
}
