/*
 * Implements many unrelated single-method callbacks from media playback, Tink key serialization,
 * ad, attribution and device-discovery libraries, so one instance can be passed wherever any of
 * those interfaces is expected. Only buildKeyset, fromBundle and invoke read variant; the other
 * overrides ignore it. The secondary constructors fix variant from the event-time type and
 * argument shape they receive, so the caller's choice of constructor decides how invoke later
 * casts its listener. The companion holds stateless string, JSON and code-mapping helpers.
 */
package app.core

import android.net.Uri
import android.os.Bundle
import com.adjust.sdk.OnDeferredDeeplinkResponseListener
import com.applovin.impl.m5
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.dalvevan.chromecast.ChromecastApp
import com.connectsdk.discovery.DiscoveryFilterable
import com.connectsdk.service.config.ServiceDescription
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Format
import gmscast.zzru
import com.google.common.collect.ImmutableList
import com.mbridge.msdk.config.component.common.util.c
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.security.GeneralSecurityException
import kotlin.jvm.internal.Intrinsics
import org.json.JSONObject
import cynonix.KeyTemplate
import cynonix.KmsAeadKeyFormat
import cynonix.SizedKeyVersioned
import cynonix.XAesGcmKeyFormat
import cynonix.XAesGcmParams
import app.analytics2.AdjustTracker
import app.frame2.AnalyticsUtils
import app.security.keyserialization.AesGcmProtoSerialization
import app.security.keyserialization.XAesGcmProtoSerialization
import bundles.BundleUtils
import exosource.TrackGroup
import exoutil.Assertions
import exoutil.BundleableUtil
import exoutil.Log
import extractor.DefaultExtractorsFactory
import extractor.Extractor
import extractor.ExtractorsFactory
import formatextractor.StreamExtractor
import mediacommon.Player
import mediasource.LoadEventInfo
import mediasource.MediaLoadData
import signature.serialization.AesGcmParameters
import signature.serialization.LegacyKmsAeadParameters
import signature.serialization.LegacyKmsAeadProtoSerialization
import signature.serialization.XAesGcmParameters
import tinkcore.Parameters
import tinkinternal.ParametersSerializer
import tinkinternal.ProtoParametersSerialization
import trackselection.DefaultTrackSelector
import upstream.UpstreamCallback

// Shared implementation of many small callbacks; [variant] selects the behaviour
// of the methods that have several.
class DispatchAdapter3(@JvmField val variant: Int) :
    mediautil.ListenerSet.Event<Any?>,
    DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier,
    ExtractorsFactory,
    mediautil.Consumer<Any?>,
    androidx.media3.session.OooOo0o_2.OooO0o0_2,
    androidx.media3.session.OooOo0o_2.OooO0Oo_2,
    AppLovinSdk.SdkInitializationListener,
    OnDeferredDeeplinkResponseListener,
    DiscoveryFilterable,
    exoutil.ListenerSet.Event<Any?>,
    Bundleable.Creator<Bundleable>,
    UpstreamCallback,
    ParametersSerializer.ParametersSerializationFunction<Parameters, ProtoParametersSerialization> {

    /**
     * Fixes variant 22, which invoke treats as the exo analytics listener; the arguments are not
     * stored.
     */
    constructor(i: Int, l: Long, eventTime: exoanalytics.AnalyticsListener.EventTime?) : this(22)

    /**
     * Variant 21, also handled by invoke's exo branch.
     */
    constructor(i: Int, eventTime: exoanalytics.AnalyticsListener.EventTime?, z: Boolean) : this(21)

    /**
     * Variant 7 falls in invoke's 7 to 10 range, so the listener is cast to the media analytics
     * type.
     */
    constructor(eventTime: mediaanalytics.AnalyticsListener.EventTime?, i: Int) : this(7)

    /**
     * Here the variant is taken from i, so the caller decides the behaviour.
     */
    constructor(eventTime: mediaanalytics.AnalyticsListener.EventTime?, o: Any?, i: Int) : this(i)

    /**
     * Variant 9, again in invoke's media analytics range.
     */
    constructor(
        eventTime: mediaanalytics.AnalyticsListener.EventTime?,
        loadEventInfo: LoadEventInfo?,
        mediaLoadData: MediaLoadData?
    ) : this(9)

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Classes are looked up by name at run time; if FlacLibrary or FlacExtractor is absent,
     * ClassNotFoundException propagates instead of null being returned.
     */
    override fun createFlacExtractorConstructor(): Constructor<out Extractor>? {
        // The FLAC extractor is only offered when its native library is available.
        if (java.lang.Boolean.TRUE.equals(
                Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable").invoke(null)
            )
        ) {
            // The constructor found is the one taking a single int parameter.
            return Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                .asSubclass(Extractor::class.java)
                .getConstructor(Int::class.javaPrimitiveType)
        }
        // Reached when isAvailable returns anything other than Boolean TRUE, including null.
        return null
    }

    override fun OooO0O0(player: Player, controller: androidx.media3.session.OooOOo0_2.OooO0o0_2) {
        androidx.media3.session.OooOo_2.OooO0o(player, controller)
    }

    override fun OooO0oO(
        session: androidx.media3.session.OooOOo_2,
        command: androidx.media3.session.OooOOo0_2.OooO0Oo_2,
        i: Int
    ): Any? {
        // The int argument is not used; the result is whatever the session's OooOo00 returns for
        // command.
        return (session as androidx.media3.session.OooOOO_2).OooOo00(command)
    }

    @Throws(GeneralSecurityException::class)
    override fun buildKeyset(key: Parameters): ProtoParametersSerialization {
        // Variant 27 serializes KMS AEAD parameters, 28 AES-GCM and any other variant X-AES-GCM,
        // casting key accordingly, so a mismatched key throws ClassCastException. Each branch
        // stores a serialized key format as the template value under its type URL and maps the
        // parameters' variant to an output prefix type.
        when (variant) {
            27 -> {
                val kms = key as LegacyKmsAeadParameters
                val entry = KeyTemplate.newBuilder()
                entry.setTypeUrl("type.googleapis.com/google.crypto.tink.KmsAeadKey")
                val raw = KmsAeadKeyFormat.newBuilder()
                val keyUri = kms.keyUri
                raw.OooO0o0()
                KmsAeadKeyFormat.setKeyUri(raw.Oooo0 as KmsAeadKeyFormat, keyUri)
                entry.setValue((raw.OooO0O0() as KmsAeadKeyFormat).toByteString())
                entry.setOutputPrefixType(LegacyKmsAeadProtoSerialization.toOutputPrefixType(kms.variant))
                return ProtoParametersSerialization.create(entry.OooO0O0())
            }
            28 -> {
                val aes = key as AesGcmParameters
                // Validation runs before any template is built, so rejected parameters produce no
                // serialization.
                AesGcmProtoSerialization.validateParameters(aes)
                val entry = KeyTemplate.newBuilder()
                entry.setTypeUrl("type.googleapis.com/google.crypto.tink.AesGcmKey")
                val raw = SizedKeyVersioned.newBuilder()
                raw.OooO0o0()
                // The size is in bytes, so a 256-bit key is recorded as 32.
                SizedKeyVersioned.setKeySize(raw.Oooo0 as SizedKeyVersioned, aes.keySizeBytes)
                entry.setValue((raw.OooO0O0() as SizedKeyVersioned).toByteString())
                entry.setOutputPrefixType(AesGcmProtoSerialization.toOutputPrefixType(aes.variant))
                return ProtoParametersSerialization.create(entry.OooO0O0())
            }
            else -> {
                val xaes = key as XAesGcmParameters
                val entry = KeyTemplate.newBuilder()
                entry.setTypeUrl("type.googleapis.com/google.crypto.tink.XAesGcmKey")
                val outer = XAesGcmKeyFormat.newBuilder()
                // X-AES-GCM nests: the salt size goes into an inner params message, which is then
                // set as the params of the outer key format.
                val inner = XAesGcmParams.newBuilder()
                val saltSize = xaes.saltSizeBytes
                inner.OooO0o0()
                XAesGcmParams.setSaltSize(inner.Oooo0 as XAesGcmParams, saltSize)
                val innerKey = inner.OooO0O0() as XAesGcmParams
                outer.OooO0o0()
                XAesGcmKeyFormat.setParams(outer.Oooo0 as XAesGcmKeyFormat, innerKey)
                entry.setValue((outer.OooO0O0() as XAesGcmKeyFormat).toByteString())
                entry.setOutputPrefixType(XAesGcmProtoSerialization.toOutputPrefixType(xaes.variant))
                return ProtoParametersSerialization.create(entry.OooO0O0())
            }
        }
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        if (variant == 24) {
            // An absent formats list yields an empty TrackGroup rather than failing, and an absent
            // id falls back to the default given to getString.
            val tracks = bundle.getParcelableArrayList<Bundle>(TrackGroup.FIELD_FORMATS)
            val trackGroups: List<Format> = if (tracks == null) ImmutableList.of()
            else BundleableUtil.fromBundleList(Format.CREATOR, tracks)
            val id = bundle.getString(TrackGroup.FIELD_ID, "")
            return TrackGroup(id, trackGroups.toTypedArray())
        }
        // Group index and type default to -1, so a bundle missing either fails the check below.
        val first = bundle.getInt(DefaultTrackSelector.SelectionOverride.FIELD_GROUP_INDEX, -1)
        val tracks = bundle.getIntArray(DefaultTrackSelector.SelectionOverride.FIELD_TRACKS)
        val group = bundle.getInt(DefaultTrackSelector.SelectionOverride.FIELD_TYPE, -1)
        // For example group index 0 and type 2 pass, while a missing type gives -1 and throws
        // IllegalArgumentException.
        Assertions.checkArgument(first >= 0 && group >= 0)
        // An absent tracks array throws NullPointerException here, after the index checks.
        return DefaultTrackSelector.SelectionOverride(first, group, tracks!!)
    }

    /**
     * Any object other than a Player throws ClassCastException.
     */
    override fun accept(o: Any?) {
        (o as Player).pause()
    }

    /**
     * Each call returns a new one-element array holding a fresh StreamExtractor.
     */
    override fun createExtractors(): Array<Extractor> {
        return arrayOf(StreamExtractor())
    }

    override fun onSdkInitialized(configuration: AppLovinSdkConfiguration) {}

    // The listener callbacks themselves are empty; only the listener type is checked.
    override fun invoke(o: Any?) {
        when (variant) {
            // An instance built with the LoadEventInfo constructor has variant 9 and casts to the
            // media analytics listener, while variants 21 and 22 cast to the exo one; a listener
            // of the other type throws ClassCastException.
            7, 8, 9, 10 -> o as mediaanalytics.AnalyticsListener
            else -> o as exoanalytics.AnalyticsListener
        }
    }

    override fun launchReceivedDeeplink(uri: Uri?): Boolean {
        AdjustTracker.prefs.putBoolean("KEY_DEFERRED_DEEPLINK_GOT", true)
        AnalyticsUtils.logEvent("adjust_deferred_deeplink_url", BundleUtils.bundleOf(Pair("source", uri)))
        // Wall-clock milliseconds since the application instance's startTime; for example start
        // 1000 and now 6000 give 5000, logged as its bucket and then again as the early bucket.
        val duration = System.currentTimeMillis() - ChromecastApp.Companion.getInstance().startTime
        val bucket = AdjustTracker.durationBucket(duration)
        AnalyticsUtils.logEvent("acquire_adjust_deferred_deeplink_time", BundleUtils.bundleOf(
            Pair("source", bucket)
        ))
        // Callbacks arriving within seven seconds of launch are also logged under an early bucket.
        if (duration in 1L..7000L) {
            // 0 ms is excluded and 7000 ms is included; a negative duration from a changed clock skips this
            // event.
            AnalyticsUtils.logEvent("acquire_adjust_deferred_deeplink_time", BundleUtils.bundleOf(Pair("source", "0<x<=7")))
        }
        // Returning false tells the Adjust SDK not to open the deeplink itself.
        return false
    }

    override fun willFilter(description: ServiceDescription): Boolean {
        // Accepts only DIAL multiscreen services.
        return description.serviceFilter.equals("urn:dial-multiscreen-org:service:dial:1")
    }

    companion object {
        @JvmStatic
        fun logWithPrefix(i: Int, prefix: String, tag: String) {
            // For example prefix "count=" and 3 give "count=3", logged as a warning under tag.
            val message = StringBuilder(prefix).append(i).toString()
            Log.w(tag, message)
        }

        /**
         * Passes key and a newly created JSONObject to m.a and returns its result.
         */
        @JvmStatic
        fun getJsonObject(m: m5, key: String): JSONObject = m.a(key, JSONObject())

        /**
         * Maps 1, 2 and 3 to 0, 1 and 2, and 4 to -1; any other input, including 0, throws
         * NullPointerException.
         */
        @JvmStatic
        fun mapStateCode(i: Int): Int = when (i) {
            1 -> 0
            2 -> 1
            3 -> 2
            4 -> -1
            else -> throw NullPointerException()
        }

        /**
         * Only a passes through zzru.OooO0Oo; b, c and d are added unchanged, with Int overflow
         * wrapping.
         */
        @JvmStatic
        fun sumCodes(a: Int, b: Int, c: Int, d: Int): Int =
            zzru.OooO0Oo(a) + b + c + d

        /**
         * The key is s transformed by c.c; a missing key or null value yields the text "null",
         * because toString is called on the nullable lookup result.
         */
        @JvmStatic
        fun lookupString(s: String, m: Map<*, *>): String =
            m[c.c(s)].toString()

        /**
         * Mutates sb and returns its whole content; a null message appends "null".
         */
        @JvmStatic
        fun appendMessage(e: Exception, sb: StringBuilder): String =
            sb.append(e.message).toString()

        @JvmStatic
        fun failWithMessage(first: String, second: String, third: String, name: String) {
            val msg = StringBuilder(first).append(second).append(third).toString()
            Intrinsics.checkNotNullParameter(msg, name)
        }

        /**
         * Mutates sb; for example "x=", 1.5f and ';' give "x=1.5;".
         */
        @JvmStatic
        fun appendFloat(sb: StringBuilder, f: Float, ch: Char): String =
            sb.append(f).append(ch).toString()

        /**
         * For example "t=", 10L and 'm' give "t=10m".
         */
        @JvmStatic
        fun appendLong(sb: StringBuilder, l: Long, ch: Char): String =
            sb.append(l).append(ch).toString()
    }
}
