/*
 * Bundles unrelated callbacks into one class whose behavior is picked by the integer `variant`
 * given at construction. Its jobs are listener dispatch, media extractor factories, a media
 * session command handler, attribution analytics, track-group unbundling, an sRGB encode step, and
 * the parsing, serialization and AEAD primitive creation of cryptographic key parameters. Only
 * invoke, createExtractors and parseParameters branch on `variant`; every other override behaves
 * the same for all instances. The instance keeps no mutable state of its own, so its methods need
 * no call order. The state they touch lives in AppPrefsHolder, AdClock and the event logger.
 */
package app.core

import aead.PrefixedAead
import aeadparams.AesGcmSettings
import aeadparams.KmsAeadSettings
import aeadparams.KmsVariants
import aeadparams.XAesGcmSettings
import ads.AdClock
import analytics.AnalyticsCallback
import app.analytics2.AdjustTracker
import android.os.Bundle
import bundles.BundleBuilder
import colorspace.DoubleOperator
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionChangedListener
import com.dalvevan.chromecast.ChromecastApp
import com.dalvevan.chromecast.utils.AppPrefsHolder
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Player
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.mbridge.msdk.foundation.tools.q0
import com.revenuecat.purchases.LogLevel
import concurrency.FutureHelper
import crypto.AeadCipher
import crypto.CryptoParameters
import events.EventLogger
import extractor.ExtractorCatalog
import extractor.ExtractorSupplier
import extractor.MediaExtractor
import fallback.FallbackExtractor
import features.Availability
import keys.CryptoKey
import keyserial.KeyManagers
import keyserial.KeyWriting
import keyserial.LegacyKey
import keyserial.OutputPrefixes
import keyserial.ParametersParsing
import keyserial.ParametersWriting
import keyserial.PrimitiveCreation
import keyserial.SerializedKey
import keyserial.SerializedParameters
import listeners.ListenerEvent
import loading.LoadPayload
import loading.LoadRecord
import playback.PlayerSession
import playerutil.BundleLists
import playerutil.EventSet
import primary.PrimaryExtractor
import proto.AesGcmFormatMessage
import proto.EcdsaFormatMessage
import proto.KeyDataMessage
import proto.KeyTemplateMessage
import proto.KmsAeadFormatMessage
import proto.RsaPkcs1PrivateKeyMessage
import proto.XAesGcmFormatMessage
import registry.Registry
import results.CommandResult
import signature.EcdsaSettings
import signature.RsaSignPrivateKey
import signatureserial.EcdsaSerialization
import signatureserial.RsaPkcs1Serialization
import subtitled.SubtitledExtractor
import subtitles.CueParser
import tracking.TrackingCallback
import tracks.MediaTrackGroup
import tracks.TrackGroupList
import variantmaps.AesGcmVariants
import variantmaps.XAesGcmVariants
import java.lang.reflect.Constructor
import java.math.BigInteger
import java.security.GeneralSecurityException
import org.json.JSONObject

/**
 * One object can serve as any of the listed interfaces at once. Callers must build it with the
 * variant number that the branching methods expect, because a mismatched variant quietly falls
 * into each method's default branch.
 */
class MultiTypeHandler(
    @JvmField val variant: Int
) : DoubleOperator,
    Availability,
    ListenerEvent,
    Registry.Entry,
    ExtractorCatalog.Loader.ConstructorProvider,
    ExtractorSupplier,
    androidx.media3.session.OooOo0o_2.OooO0o0_2,
    OnAttributionChangedListener,
    EventSet.Event,
    Bundleable.Creator<Bundleable>,
    ParametersParsing.Function,
    ParametersWriting.Function,
    KeyWriting.Function,
    PrimitiveCreation.Function {

    /**
     * Both extra arguments are discarded; only `variant` is stored.
     */
    constructor(variant: Int, first: Any?, second: Any?) : this(variant)

    /**
     * The three arguments are ignored and the variant is always 10, which lands in invoke's 8–10
     * branch.
     */
    constructor(
        event: AnalyticsCallback.Event,
        loadRecord: LoadRecord,
        loadPayload: LoadPayload
    ) : this(10)

    /**
     * The four arguments are ignored and the variant is always 21, which lands in invoke's 20–21
     * branch.
     */
    constructor(
        event: TrackingCallback.Event,
        value: Int,
        firstTimestamp: Long,
        secondTimestamp: Long
    ) : this(21)

    /**
     * Returns false for every variant.
     */
    override fun isSupported(): Boolean = false

    override fun invoke(listener: Any) {
        // For variants 8–10 and 20–21 the listener is only cast, so nothing is called on it, and a
        // listener of another type fails with ClassCastException. Variant 15 reports playback
        // state 1. Every other variant, including 0, notifies first-frame rendering.
        when (variant) {
            8, 9, 10 -> {
                listener as AnalyticsCallback
            }

            15 -> {
                (listener as PlayerSession.StateListener).apply {
                    onPlaybackStateChanged(1)
                }
            }

            20, 21 -> {
                listener as TrackingCallback
            }

            else -> {
                (listener as Player.Listener).onRenderedFirstFrame()
            }
        }
    }

    override fun createExtractors(): Array<MediaExtractor> {
        // Each call returns a new one-element array. Variant 12 yields PrimaryExtractor, 13 yields
        // SubtitledExtractor, and any other value yields FallbackExtractor.
        return when (variant) {
            12 -> {
                arrayOf<MediaExtractor>(
                    PrimaryExtractor()
                )
            }

            13 -> {
                arrayOf<MediaExtractor>(
                    SubtitledExtractor(
                        CueParser.Factory.UNSUPPORTED,
                        16
                    )
                )
            }

            else -> {
                arrayOf<MediaExtractor>(
                    FallbackExtractor()
                )
            }
        }
    }

    // Looks up the MIDI extractor's constructor by reflection.
    @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
    override fun getMidiExtractorConstructor(): Constructor<out MediaExtractor> {
        // Throws ClassNotFoundException when the class is not on the classpath. asSubclass throws
        // ClassCastException if the class is not a MediaExtractor. getConstructor needs a public
        // no-argument constructor, otherwise NoSuchMethodException.
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor")
            .asSubclass(MediaExtractor::class.java)
            .getConstructor()
    }

    override fun OooO0oO(
        session: androidx.media3.session.OooOOo_2,
        controller: androidx.media3.session.OooOOo0_2.OooO0Oo_2,
        sequence: Int
    ): Any {
        // This call on the controller runs before the null check below, so it still takes effect
        // when the check then throws.
        session.OooOo00(controller)
        // The `!!` throws NullPointerException when the field is null, so the future below is
        // never returned in that case.
        session.OooO0o0!!
        // Every successful call yields an already-completed future holding result code -6,
        // whatever the sequence number.
        return FutureHelper.completed(CommandResult(-6))
    }

    override fun onAttributionChanged(attribution: AdjustAttribution) {
        try {
            // A null campaign becomes "" and so is not a match. The comparison ignores case, so
            // "aro3.0" also counts.
            val isAro = attribution.campaign.orEmpty().equals(
                "ARO3.0",
                ignoreCase = true
            )
            // The flag is set in memory and then persisted, so later reads agree across restarts.
            AppPrefsHolder.isAro = isAro
            AppPrefsHolder.spUtils.put(
                "SP_KEY_ARO",
                isAro
            )
            if (isAro) {
                // Only a matching campaign touches AdClock; a non-matching one leaves it as it
                // was.
                AdClock.update(0L)
            }
            // These four events pass the raw attribution fields, which may be null, unlike the
            // campaign check above.
            EventLogger.logEvent(
                "attribution_change_listener_campaign",
                BundleBuilder.of(
                    Pair("source", attribution.campaign)
                )
            )
            EventLogger.logEvent(
                "attribution_change_listener_adgroup",
                BundleBuilder.of(
                    Pair("source", attribution.adgroup)
                )
            )
            EventLogger.logEvent(
                "attribution_change_listener_network",
                BundleBuilder.of(
                    Pair("source", attribution.network)
                )
            )
            EventLogger.logEvent(
                "attribution_change_listener_creative",
                BundleBuilder.of(
                    Pair("source", attribution.creative)
                )
            )
            // JSONObject throws JSONException on a malformed jsonResponse. That happens after the
            // preference write and the four events above, so those side effects remain when the
            // exception is rethrown.
            val deeplink = JSONObject(attribution.jsonResponse).optString(
                "deeplink"
            ) ?: ""
            // optBoolean yields false when the key is missing or not boolean-like.
            val isReattributed = JSONObject(attribution.jsonResponse).optBoolean(
                "is_reattributed"
            )
            EventLogger.logEvent(
                "attribution_change_listener_url",
                BundleBuilder.of(
                    Pair("source", deeplink)
                )
            )
            EventLogger.logEvent(
                "is_reattribution",
                BundleBuilder.of(
                    Pair("status", if (isReattributed) "0" else "1")
                )
            )
            val appInstance = ChromecastApp.getInstance()
            // Milliseconds elapsed since the application object recorded its start time.
            val timeDiff = System.currentTimeMillis() - appInstance.startTime
            EventLogger.logEvent(
                "acquire_attribution_change_listener_time",
                BundleBuilder.of(
                    Pair("source", AdjustTracker.durationBucket(timeDiff))
                )
            )
            // A second event under the same name is added for elapsed times from 0 to 8000 ms. For
            // example, timeDiff 5000 logs the bucketed event and then this fixed one, while 9000
            // logs only the bucketed one.
            if (timeDiff in 0L until 8001L) {
                EventLogger.logEvent(
                    "acquire_attribution_change_listener_time",
                    BundleBuilder.of(
                        Pair("source", "0<x<=7")
                    )
                )
            }
        } catch (th: Throwable) {
            throw th
        }
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        // A bundle without the groups key gives null and therefore an empty TrackGroupList, not an
        // error.
        val list: ArrayList<Bundle>? = bundle.getParcelableArrayList(TrackGroupList.KEY_GROUPS)
        return if (list == null) {
            TrackGroupList()
        } else {
            // Each stored bundle is rebuilt through MediaTrackGroup.CREATOR, in list order, and
            // the results are spread into the vararg constructor.
            TrackGroupList(
                *BundleLists.fromBundleList(MediaTrackGroup.CREATOR, list).toTypedArray<MediaTrackGroup>()
            )
        }
    }

    // Encodes a linear value with the sRGB transfer curve, keeping its sign.
    override fun applyTransfer(value: Double): Double {
        // The curve is applied to the absolute value and the sign is restored at the end, which
        // mirrors the curve for negative inputs.
        var magnitude: Double = if (value < 0.0) {
            -value
        } else {
            value
        }
        val divisor: Double
        // Small magnitudes use the linear segment. For example, 0.001 gives 0.001 / 0.0774 ≈
        // 0.0129. Larger ones use the power segment: -0.25 gives (0.25^0.41667 − 0.05213) /
        // 0.94787 ≈ 0.5371, returned as -0.5371.
        if (magnitude >= 0.0031308049535603718) {
            magnitude = Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095
            divisor = 0.9478672985781991
        } else {
            divisor = 0.07739938080495357
        }
        // copySign also keeps the sign of -0.0, so -0.0 maps to -0.0.
        return Math.copySign(magnitude / divisor, value)
    }

    override fun parseParameters(
        serialization: SerializedParameters
    ): CryptoParameters {
        // Variant 24 parses KMS AEAD templates, 25 parses AES-GCM, and every other variant parses
        // X-AES-GCM. A template whose type URL does not match the variant's expected URL fails in
        // require with IllegalArgumentException naming the URL it got.
        return when (variant) {
            24 -> {
                val template = serialization.keyTemplate
                require(
                    template.getTypeUrl() == "type.googleapis.com/google.crypto.tink.KmsAeadKey"
                ) {
                    "Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseParameters: " + template.getTypeUrl()
                }
                // Protobuf decode errors are rethrown as GeneralSecurityException, so callers
                // handle a single checked failure type.
                val format: KmsAeadFormatMessage = try {
                    KmsAeadFormatMessage.parseFrom(
                        template.getValue(),
                        ExtensionRegistryLite.getEmptyRegistry()
                    )
                } catch (e: InvalidProtocolBufferException) {
                    throw GeneralSecurityException(
                        "Parsing KmsAeadKeyFormat failed: ", e
                    )
                }
                val keyUri = format.getKeyUri()
                // The KMS branch performs no version check. Its settings are just the key URI plus
                // the variant derived from the template's output prefix type.
                val kmsVariant = KmsVariants.fromProto(template.getOutputPrefixType())
                KmsAeadSettings(keyUri, kmsVariant)
            }

            25 -> {
                val template = serialization.keyTemplate
                require(
                    template.getTypeUrl() == "type.googleapis.com/google.crypto.tink.AesGcmKey"
                ) {
                    "Wrong type URL in call to AesGcmProtoSerialization.parseParameters: " + template.getTypeUrl()
                }
                val format: AesGcmFormatMessage = try {
                    AesGcmFormatMessage.parseFrom(
                        template.getValue(),
                        ExtensionRegistryLite.getEmptyRegistry()
                    )
                } catch (e: InvalidProtocolBufferException) {
                    throw GeneralSecurityException(
                        "Parsing AesGcmParameters failed: ", e
                    )
                }
                // Any non-zero version is rejected before any settings are built.
                if (format.getVersion() != 0) {
                    throw GeneralSecurityException(
                        "Only version 0 parameters are accepted"
                    )
                }
                val builder = AesGcmSettings.builder()
                // The key size comes from the stored format, while the IV and tag sizes always
                // take the builder defaults, whatever the template holds.
                builder.setKeySizeBytes(format.getKeySize())
                builder.useDefaultIvSize()
                builder.useDefaultTagSize()
                builder.variant = AesGcmVariants.fromProto(
                    template.getOutputPrefixType()
                )
                builder.build()
            }

            else -> {
                val template = serialization.keyTemplate
                require(
                    template.getTypeUrl() == "type.googleapis.com/google.crypto.tink.XAesGcmKey"
                ) {
                    "Wrong type URL in call to XAesGcmProtoSerialization.parseParameters: " + template.getTypeUrl()
                }
                val format: XAesGcmFormatMessage = try {
                    XAesGcmFormatMessage.parseFrom(
                        template.getValue(),
                        ExtensionRegistryLite.getEmptyRegistry()
                    )
                } catch (e: InvalidProtocolBufferException) {
                    throw GeneralSecurityException(
                        "Parsing XAesGcmParameters failed: ", e
                    )
                }
                // Same version-0 rule as the AES-GCM branch.
                if (format.getVersion() != 0) {
                    throw GeneralSecurityException(
                        "Only version 0 parameters are accepted"
                    )
                }
                // The salt size is read from the nested params of the format message.
                XAesGcmSettings.create(
                    XAesGcmVariants.fromProto(template.getOutputPrefixType()),
                    format.getParams().getSaltSize()
                )
            }
        }
    }

    override fun serializePublicKey(
        parameters: CryptoParameters
    ): SerializedParameters {
        // Any parameters other than EcdsaSettings fail with ClassCastException.
        val ecdsaSettings: EcdsaSettings = parameters as EcdsaSettings
        val templateBuilder = KeyTemplateMessage.newBuilder()
        // The template is labelled with the ECDSA private-key type URL. Its value is the encoded
        // format message carrying the converted ECDSA parameters.
        templateBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.EcdsaPrivateKey")
        val formatBuilder = EcdsaFormatMessage.newBuilder()
        val protoParams = EcdsaSerialization.toProtoParams(ecdsaSettings)
        formatBuilder.OooO0o0()
        EcdsaFormatMessage.setParams(formatBuilder.Oooo0 as EcdsaFormatMessage, protoParams)
        templateBuilder.setValue((formatBuilder.OooO0O0() as EcdsaFormatMessage).toByteString())
        // The output prefix type is taken from the settings' variant, so parsing this template
        // back yields the same variant.
        templateBuilder.setOutputPrefixType(EcdsaSerialization.toProtoPrefix(ecdsaSettings.variant))
        return SerializedParameters.create(templateBuilder.build())
    }

    override fun serializePrivateKey(
        key: CryptoKey
    ): SerializedKey {
        // Any key other than RsaSignPrivateKey fails with ClassCastException.
        val privateKey: RsaSignPrivateKey = key as RsaSignPrivateKey
        val keyBuilder = RsaPkcs1PrivateKeyMessage.newBuilder()
        keyBuilder.OooO0o0()
        // The fields are filled in a fixed order: version, public key, private exponent, the
        // primes p and q, the two prime exponents, and the CRT coefficient.
        RsaPkcs1PrivateKeyMessage.setDefaultVersion(keyBuilder.Oooo0 as RsaPkcs1PrivateKeyMessage)
        val publicKeyProto = RsaPkcs1Serialization.toProtoPublicKey(privateKey.publicKey)
        keyBuilder.OooO0o0()
        RsaPkcs1PrivateKeyMessage.setPublicKey(keyBuilder.Oooo0 as RsaPkcs1PrivateKeyMessage, publicKeyProto)
        // Each big integer is encoded by encodeBigInteger before it is stored. A value that is not
        // a BigInteger fails the cast here.
        val privateExponent =
            RsaPkcs1Serialization.encodeBigInteger(privateKey.privateExponent.value as BigInteger)
        keyBuilder.OooO0o0()
        RsaPkcs1PrivateKeyMessage.setPrivateExponent(keyBuilder.Oooo0 as RsaPkcs1PrivateKeyMessage, privateExponent)
        val primeP = RsaPkcs1Serialization.encodeBigInteger(privateKey.primeP.value as BigInteger)
        keyBuilder.OooO0o0()
        RsaPkcs1PrivateKeyMessage.setPrimeP(keyBuilder.Oooo0 as RsaPkcs1PrivateKeyMessage, primeP)
        val primeQ = RsaPkcs1Serialization.encodeBigInteger(privateKey.primeQ.value as BigInteger)
        keyBuilder.OooO0o0()
        RsaPkcs1PrivateKeyMessage.setPrimeQ(keyBuilder.Oooo0 as RsaPkcs1PrivateKeyMessage, primeQ)
        val primeExponentP =
            RsaPkcs1Serialization.encodeBigInteger(privateKey.primeExponentP.value as BigInteger)
        keyBuilder.OooO0o0()
        RsaPkcs1PrivateKeyMessage.setPrimeExponentP(keyBuilder.Oooo0 as RsaPkcs1PrivateKeyMessage, primeExponentP)
        val primeExponentQ =
            RsaPkcs1Serialization.encodeBigInteger(privateKey.primeExponentQ.value as BigInteger)
        keyBuilder.OooO0o0()
        RsaPkcs1PrivateKeyMessage.setPrimeExponentQ(keyBuilder.Oooo0 as RsaPkcs1PrivateKeyMessage, primeExponentQ)
        val crtCoefficient =
            RsaPkcs1Serialization.encodeBigInteger(privateKey.crtCoefficient.value as BigInteger)
        keyBuilder.OooO0o0()
        RsaPkcs1PrivateKeyMessage.setCrtCoefficient(keyBuilder.Oooo0 as RsaPkcs1PrivateKeyMessage, crtCoefficient)
        val serializedValue = (keyBuilder.OooO0O0() as RsaPkcs1PrivateKeyMessage).toByteString()
        val materialType = KeyDataMessage.MaterialType.ASYMMETRIC_PRIVATE
        // The prefix variant is read from the public key's parameters, not from the private key
        // object.
        val keyVariant = privateKey.publicKey.parameters.variant
        return SerializedKey.create(
            "type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PrivateKey",
            serializedValue,
            materialType,
            RsaPkcs1Serialization.variantConverter.toProto(keyVariant),
            privateKey.getIdRequirementOrNull()
        )
    }

    override fun createPrimitive(key: CryptoKey): Any {
        val legacyKey: LegacyKey = key as LegacyKey
        val serialization = legacyKey.serialization
        // The serialization is checked before any key manager is consulted.
        LegacyKey.verifySerialization(serialization)
        // The key manager is looked up by the serialization's type URL and returns the raw AEAD,
        // which is then wrapped with an output prefix.
        val aead = KeyManagers.registry.getManager(
            AeadCipher::class.java,
            serialization.typeUrl
        ).getPrimitive(serialization.value) as AeadCipher
        val ordinal = serialization.outputPrefixType.ordinal
        val keySerialization = legacyKey.serialization

        // The prefix is chosen by the enum's ordinal: 1 uses the tink prefix of the id
        // requirement, 2 and 4 use the legacy prefix, and 3 uses no prefix bytes. Any other
        // ordinal, including 0, throws GeneralSecurityException.
        val outputPrefix = when (ordinal) {
            1 -> {
                OutputPrefixes.tinkPrefix(keySerialization.idRequirement).toByteArray()
            }

            2 -> {
                OutputPrefixes.legacyPrefix(keySerialization.idRequirement).toByteArray()
            }

            3 -> {
                OutputPrefixes.EMPTY.toByteArray()
            }

            4 -> {
                OutputPrefixes.legacyPrefix(keySerialization.idRequirement).toByteArray()
            }

            else -> {
                throw GeneralSecurityException(
                    "unknown output prefix type"
                )
            }
        }

        // The underlying AEAD is returned inside PrefixedAead together with the chosen prefix
        // bytes.
        return PrefixedAead(aead, outputPrefix)
    }

    /**
     * Helpers that do not depend on any instance or variant.
     */
    companion object {
        // Maps a 1-based position to its table value; 20 maps to -1.
        @JvmStatic
        fun mapOutputPrefixId(i: Int): Int {
            // Outputs skip some values and are not monotonic. For example, 11 maps to 18 while 12
            // maps to 12. Inputs of 0 or below, or above 20, throw NullPointerException instead of
            // returning a sentinel.
            return when (i) {
                1 -> {
                    0
                }

                2 -> {
                    1
                }

                3 -> {
                    2
                }

                4 -> {
                    4
                }

                5 -> {
                    6
                }

                6 -> {
                    7
                }

                7 -> {
                    8
                }

                8 -> {
                    9
                }

                9 -> {
                    10
                }

                10 -> {
                    11
                }

                11 -> {
                    18
                }

                12 -> {
                    12
                }

                13 -> {
                    14
                }

                14 -> {
                    15
                }

                15 -> {
                    16
                }

                16 -> {
                    17
                }

                17 -> {
                    19
                }

                18 -> {
                    20
                }

                19 -> {
                    21
                }

                20 -> {
                    -1
                }

                else -> {
                    throw NullPointerException()
                }
            }
        }

        // Maps a 1-based position to its table value; 4 maps to -1.
        @JvmStatic
        fun mapOutputStatusToOrdinal(i: Int): Int {
            // Inputs outside 1 to 4 throw NullPointerException.
            return when (i) {
                1 -> {
                    0
                }

                2 -> {
                    1
                }

                3 -> {
                    2
                }

                4 -> {
                    -1
                }

                else -> {
                    throw NullPointerException()
                }
            }
        }

        @JvmStatic
        fun compareClassName(o: Any, s: String): Int {
            // Negative means `s` sorts before the object's fully qualified class name. For
            // example, "a" against an object of class java.lang.String gives a positive result,
            // because 'a' sorts after 'j'.
            return s.compareTo(o.javaClass.name)
        }

        @JvmStatic
        fun appendLogLevel(level: LogLevel, builder: StringBuilder): String {
            // The caller's builder is modified. The return value is the builder's whole content,
            // including anything it already held, not just the level name.
            builder.append(level.name)
            return builder.toString()
        }

        @JvmStatic
        fun joinWithComma(arr: Array<CharSequence>): String {
            val builder = StringBuilder()
            // An empty array gives "". Otherwise a comma goes between elements with none at either
            // end, so ["a", "b", "c"] gives "a,b,c".
            if (arr.isNotEmpty()) {
                builder.append(arr[0])
                for (i in 1 until arr.size) {
                    builder.append(",")
                    builder.append(arr[i])
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun logException(e: Exception, builder: StringBuilder, tag: String) {
            // A null message is appended as the text "null". The caller's builder keeps this text
            // afterwards.
            builder.append(e.message)
            q0.b(tag, builder.toString())
        }
    }
}
