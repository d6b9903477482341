/*
 * Implements many unrelated callback interfaces in one class, with the constructor's integer type
 * choosing the behavior where a method has several. invoke, fromBundle and createTinkKey branch on
 * type: the first only checks the listener's class, the second rebuilds a Format, TrackOverride or
 * ColorDescriptor from a Bundle, and the third serializes an envelope, AES-GCM-SIV or
 * XChaCha20-Poly1305 key into a Tink SerializedKey. Every other method ignores type and works only
 * on its arguments or on static helpers. Instances hold no state besides the immutable type. A
 * value of the wrong class reaching a branch fails with ClassCastException at its first cast.
 */
package app.core

import aeadkeys.EnvelopeKey
import aeadkeys.EnvelopeProtoMapper
import aeadkeys.GcmSivKey
import aeadkeys.XChaChaKey
import aeadserial.GcmSivSerialization
import aeadserial.XChaChaSerialization
import android.content.ContentResolver
import android.os.Bundle
import android.provider.Settings
import app.eventlog.EventLogger
import app.function.Transformer
import com.applovin.impl.m5
import com.applovin.impl.sdk.m
import com.applovin.impl.sdk.p
import com.applovin.mediation.MaxAdListener
import com.dalvevan.chromecast.bean.AppReviewBean
import com.dalvevan.chromecast.utils.AppReviewUtil
import com.connectsdk.discovery.DiscoveryFilterable
import com.connectsdk.service.config.ServiceDescription
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.drm.DrmInitData
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.mbridge.msdk.foundation.controller.c
import com.mbridge.msdk.foundation.same.image.b
import easing.EasingCurves
import easing.EasingFunction
import edsign.EdSigner
import extractors.Extractor
import extractors.ExtractorFactory
import fips.FipsPolicy
import keycore.CurvePoints
import keycore.KeyEncoder
import keycore.PrimitiveBuilder
import keycore.SerializedKey
import keys.CryptoKey
import mediabase.BundleUtil
import mediabase.Mapper
import mediaextractor.MediaStreamExtractor
import mediautil.Consumer
import mediautil.ListenerRegistry
import nativesign.NativeEdSigner
import playback.PlayerHandle
import playerevents.PlayerListener
import primitives.IntLists
import protos.EnvelopeKeyProto
import protos.EnvelopeParamsProto
import protos.GcmSivKeyProto
import protos.KeyDataProto
import protos.XChaChaKeyProto
import remote.market.analytics.AnalyticsManager
import results.ResultHolder
import secret.SecretData
import sessionevents.SessionListener
import signing.EdParameters
import signing.EdPrivateKey
import sources.TrackGroupInfo
import trackselection.TrackOverride
import video.ColorDescriptor
import java.security.GeneralSecurityException
import java.util.ArrayList

class DispatchHandler(val type: Int) : Transformer, m.d_2, EasingFunction, ListenerRegistry.Event, ExtractorFactory, androidx.media3.session.OooOO0o_2.OooO00o_2, androidx.media3.session.OooOo0o_2.OooO0o0_2, Consumer, ResultHolder.Dispatcher, DiscoveryFilterable, OnCompleteListener<Any?>, Mapper.Function,
    Bundleable.Creator, com.google.android.exoplayer2.mediacodec.OooO0o0_2, PrimitiveBuilder.Factory, KeyEncoder.Encoding  {

    /**
     * The extra arguments are dropped and only type is kept, so these overloads behave exactly
     * like the primary constructor.
     */
    constructor(type: Int, first: Any?, second: Any?) : this(type)

    constructor(type: Int, source: Any?, flag: Boolean) : this(type)

    /**
     * Makes no call on the listener: each branch only casts, so the sole effect is a
     * ClassCastException when param is not the expected kind. Codes 9, 10 and 11 expect a
     * PlayerListener; 20 and every other code expect a SessionListener.
     */
    override fun invoke(param: Any?) {
        when(type) {
            9 -> {
                param as PlayerListener
            }
            10 -> {
                param as PlayerListener
            }
            11 -> {
                param as PlayerListener
            }
            20 -> {
                param as SessionListener
            }
            else -> {
                param as SessionListener
            }
        }
    }

    /**
     * Restores an object from a Bundle by type: 22 gives a Format, 24 a TrackOverride, and any
     * other code a ColorDescriptor. Keys missing from the bundle fall back to the default passed
     * next to each key.
     */
    override fun fromBundle(bundle: Bundle): Bundleable {
        when (type) {
            22 -> {
                val builder = Format.Builder()
                // The class loader must be set before the getParcelable calls below, or the
                // Metadata and DrmInitData parcelables cannot be unmarshalled.
                bundle.classLoader = BundleUtil::class.java.classLoader
                builder.OooO00o = bundle.getString(
                    Format.o00ooo,
                    Format.o00o0O.Oooo00o
                )
                builder.OooO0O0 = bundle.getString(
                    Format.oo000o,
                    Format.o00o0O.Oooo0
                )
                builder.OooO0OO = bundle.getString(
                    Format.o00oO0o,
                    Format.o00o0O.Oooo0O0
                )
                builder.OooO0Oo = bundle.getInt(
                    Format.o00oO0O,
                    Format.o00o0O.Oooo0OO
                )
                builder.OooO0o0 = bundle.getInt(
                    Format.o0ooOO0,
                    Format.o00o0O.Oooo0o0
                )
                builder.OooO0o = bundle.getInt(
                    Format.o0ooOOo,
                    Format.o00o0O.Oooo0o
                )
                builder.OooO0oO = bundle.getInt(
                    Format.o0ooOoO,
                    Format.o00o0O.Oooo0oO
                )
                builder.OooO0oo = bundle.getString(
                    Format.o0OOO0o,
                    Format.o00o0O.Oooo
                )
                // This getParcelable call takes no default, so the Elvis operator supplies the
                // default Metadata when the key is absent.
                builder.OooO = bundle.getParcelable<Metadata>(Format.o0Oo0oo)
                    ?: Format.o00o0O.OoooO00
                builder.OooOO0 = bundle.getString(
                    Format.o0OO00O,
                    Format.o00o0O.OoooO0
                )
                builder.OooOO0O = bundle.getString(
                    Format.oo0o0Oo,
                    Format.o00o0O.OoooO0O
                )
                builder.OooOO0o = bundle.getInt(
                    Format.o0O0O00,
                    Format.o00o0O.OoooO
                )
                // Initialization data is stored as numbered entries whose index is written in base
                // 36, so entry 10 is read under the suffix _a and entry 35 under _z.
                val initData = ArrayList<ByteArray>()
                var i = 0;
                while (true) {
                    // Reading stops at the first missing index, so if entries 0, 1 and 3 are
                    // present, only 0 and 1 are kept.
                    val data =
                        bundle.getByteArray(Format.o000OOo + "_" + i.toString(Character.MAX_RADIX))
                            ?: break
                    initData.add(data)
                    i++;
                }
                builder.OooOOO0 = initData
                // Has no default: DRM data stays null when the key is absent.
                builder.OooOOO = bundle.getParcelable<DrmInitData>(Format.o000000)
                builder.OooOOOO = bundle.getLong(
                    Format.o000000O,
                    Format.o00o0O.OoooOOO
                )
                builder.OooOOOo = bundle.getInt(
                    Format.o000000o,
                    Format.o00o0O.OoooOOo
                )
                builder.OooOOo0 = bundle.getInt(
                    Format.o00000,
                    Format.o00o0O.OoooOo0
                )
                builder.OooOOo = bundle.getFloat(
                    Format.o00000O0,
                    Format.o00o0O.OoooOoO
                )
                builder.OooOOoo = bundle.getInt(
                    Format.o00000O,
                    Format.o00o0O.OoooOoo
                )
                builder.OooOo00 = bundle.getFloat(
                    Format.o00000OO,
                    Format.o00o0O.Ooooo00
                )
                builder.OooOo0 = bundle.getByteArray(Format.o00000Oo)
                builder.OooOo0O = bundle.getInt(
                    Format.o00000o0,
                    Format.o00o0O.OooooO0
                )
                // Color info is set only when its nested bundle exists. Otherwise the builder's
                // field is left untouched.
                bundle.getBundle(Format.o0000Ooo)?.let {
                    builder.OooOo0o = ColorDescriptor.CREATOR.fromBundle(it) as ColorDescriptor
                }
                builder.OooOo = bundle.getInt(
                    Format.o00000oO,
                    Format.o00o0O.OooooOo
                )
                builder.OooOoO0 = bundle.getInt(
                    Format.o00000oo,
                    Format.o00o0O.Oooooo0
                )
                builder.OooOoO = bundle.getInt(
                    Format.o0000,
                    Format.o00o0O.Oooooo
                )
                builder.OooOoOO = bundle.getInt(
                    Format.o0000O00,
                    Format.o00o0O.OoooooO
                )
                builder.OooOoo0 = bundle.getInt(
                    Format.o0000oo,
                    Format.o00o0O.Ooooooo
                )
                builder.OooOoo = bundle.getInt(
                    Format.o0000oO,
                    Format.o00o0O.o0OoOo0
                )
                builder.OooOooO = bundle.getInt(
                    Format.o0000O0O,
                    Format.o00o0O.ooOO
                )
                builder.OooOooo = bundle.getInt(
                    Format.o000OO,
                    Format.o00o0O.o00O0O
                )
                builder.Oooo000 = bundle.getInt(
                    Format.o0000O0,
                    Format.o00o0O.o00Oo0
                )
                return Format(builder)
            }
            24 -> {
                // Both the group and the tracks are required. A bundle lacking either throws
                // NullPointerException from the !! operators.
                val groupBundle = bundle.getBundle(TrackOverride.KEY_GROUP)!!
                val group = TrackGroupInfo.CREATOR.fromBundle(groupBundle) as TrackGroupInfo
                val tracks = bundle.getIntArray(TrackOverride.KEY_TRACKS)!!
                return TrackOverride(group, IntLists.asList(tracks))
            }
            else -> {
                // Absent integer keys become -1 and absent static info becomes null, so an empty
                // bundle yields a descriptor with -1 for space, range and transfer.
                return ColorDescriptor(
                    bundle.getInt(ColorDescriptor.KEY_SPACE, -1),
                    bundle.getInt(ColorDescriptor.KEY_RANGE, -1),
                    bundle.getInt(ColorDescriptor.KEY_TRANSFER, -1),
                    bundle.getByteArray(ColorDescriptor.KEY_STATIC_INFO)
                )
            }
        }
    }

    /**
     * Runs on any completion, success or failure, because the task is never inspected. The same
     * event name and empty bundle go to both loggers. Today's date is then appended to the review
     * record's list when both the record and the list exist. saveReviewBean is called in every
     * case.
     */
    override fun onComplete(task: Task<Any?>) {
        val bundle = Bundle()
        AnalyticsManager.logEvent("rate_google", bundle)
        EventLogger.instance.log(bundle, "rate_google")
        val bean: AppReviewBean? = AppReviewUtil.reviewBean
        if (bean != null) {
            bean.gpDateList?.add(AppReviewUtil.getTodayDate())
        }
        AppReviewUtil.saveReviewBean()
    }

    /**
     * Accepts only media renderers whose model description carries the capability tag for the brand.
     */
    override fun willFilter(service: ServiceDescription): Boolean {
        // For a missing description, the ?. call yields null, and null == true is false. The &&
        // then short-circuits before the !! can run.
        val isFullFilter =
            service.modelDescription?.contains("#CAP#") == true && service.modelDescription!!.contains(
                "brand=his"
            )
        // Both tests must pass: the filter must equal the UPnP MediaRenderer:1 device type
        // exactly, case included, and the description must contain both tags.
        return service.serviceFilter.equals("urn:schemas-upnp-org:device:MediaRenderer:1") && isFullFilter
    }

    companion object {
        @JvmStatic
        fun concatenate(num: Any?, msg: String) = msg + "$num"

        @JvmStatic
        fun scaleAndOffset(progress: Int, range: Int, totalValue: Int, offset: Int) =
            (progress * range / totalValue + offset)

        @JvmStatic
        fun getImageLoader(): b = b.a(c.n().d())

        /**
         * offset counts from the end starting at 1: for a list of size 4, offset 1 reads index 3
         * and offset 4 reads index 0. An offset of 0, or one above the size, throws
         * IndexOutOfBoundsException.
         */
        @JvmStatic
        fun fromEnd(offset: Int, list: List<*>): Any? = list[list.size - offset]

        @JvmStatic
        fun logWithListener(builder: StringBuilder, listener: MaxAdListener?, logger: p, tag: String?) {
            builder.append(listener)
            logger.a(tag, builder.toString())
        }
    }

    /**
     * Every input is evaluated on the STANDARD curve, and type plays no part.
     */
    override fun interpolate(obj: Double): Double {
        return EasingCurves.evaluate(
            EasingCurves.STANDARD, obj
        )
    }

    /**
     * Reads a system setting by name through the given resolver and returns null when the setting
     * is not present.
     */
    override fun a(
        contentResolver: ContentResolver?,
        name: String?
    ): String? = Settings.System.getString(contentResolver, name)

    /**
     * A value that is not a PlayerHandle throws ClassCastException before prepare runs.
     */
    override fun accept(value: Any?) {
        (value as PlayerHandle).prepare()
    }

    override fun apply(value: Any?): Any? {
        return com.applovin.impl.sdk.ad.b.OooO0o(value as m5)
    }

    /**
     * Each call returns a new one-element array, so every caller gets its own MediaStreamExtractor
     * instance.
     */
    override fun createExtractors(): Array<Extractor> {
        return arrayOf<Extractor>(MediaStreamExtractor())
    }

    // Falls back to the software signer when the native one cannot be created.
    @Throws(GeneralSecurityException::class)
    override fun deriveEd25519Key(key: CryptoKey): Any {
        val privateKey = key as EdPrivateKey
        // The FIPS check comes first, so in FIPS-only mode neither signer is attempted.
        if (!FipsPolicy.Compatibility.ALGORITHM_NOT_FIPS.isCompatible()) throw GeneralSecurityException("Can not use Ed25519 in FIPS-mode.")
        return try {
            // The native signer is preferred. Only a GeneralSecurityException from it leads to the
            // software path; other exceptions propagate.
            NativeEdSigner.create(privateKey)
        } catch (e: GeneralSecurityException) {
            val keyValue = (privateKey.keyBytes.bytes as SecretData).toByteArray()
            privateKey.getOutputPrefix().toByteArray()
            privateKey.publicKey.parameters.variant.equals(EdParameters.Variant.LEGACY)
            val signer = EdSigner()
            if (!FipsPolicy.Compatibility.ALGORITHM_NOT_FIPS.isCompatible()) throw GeneralSecurityException("Can not use Ed25519 in FIPS-mode.")
            // The software path accepts only a 32-byte private key; a 31- or 64-byte array raises
            // IllegalArgumentException.
            if (keyValue.size != 32) {
                throw IllegalArgumentException("Given private key's length is not 32")
            }
            CurvePoints.multiplyBase(CurvePoints.hashScalar(keyValue)).toBytes()
            signer
        }
    }

    /**
     * A null receiver throws NullPointerException. The result, null included, is forwarded as
     * given.
     */
    override fun deliverResult(
        parcel: ResultHolder.Receiver?,
        result: ResultHolder?
    ) = parcel!!.onResult(result)

    override fun OooO0o0(controller: androidx.media3.session.OooOO0_2?) {
        if ((controller as androidx.media3.session.OooO0oO_2?)!!.isConnected()) throw NullPointerException()
    }

    override fun OooO0oO(
        obj: androidx.media3.session.OooOOo_2?,
        callback: androidx.media3.session.OooOOo0_2.OooO0Oo_2?,
        keyMap: Int
    ): Any? {
        (obj as androidx.media3.session.OooOOO_2?)!!.OooOo00(callback);
        throw NullPointerException()
    }

    @Throws(GeneralSecurityException::class)
    override fun createTinkKey(key: CryptoKey): SerializedKey = when (type) {
        26 -> {
            val themis = key as EnvelopeKey
            val builder = EnvelopeKeyProto.newBuilder()
            // The envelope proto carries only the parameters and no key bytes, which is why its
            // material type below is REMOTE rather than SYMMETRIC.
            val params: EnvelopeParamsProto = EnvelopeProtoMapper.toParamsProto(themis.parameters)
            // In every branch, OooO0o0 is called on the builder before its message Oooo0 is
            // written, and OooO0O0 afterwards yields the finished proto; the write must sit
            // between these two calls.
            builder.OooO0o0()
            EnvelopeKeyProto.setParams(builder.Oooo0 as EnvelopeKeyProto, params)
            SerializedKey.create(
                "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey",
                (builder.OooO0O0() as EnvelopeKeyProto).toByteString(),
                KeyDataProto.MaterialType.REMOTE,
                EnvelopeProtoMapper.toOutputPrefix(themis.parameters.variant),
                themis.idRequirement
            )
        }

        27 -> {
            val roomKey = key as GcmSivKey
            val builder = GcmSivKeyProto.newBuilder()
            val keyValue = (roomKey.keyBytes.bytes as SecretData).toByteArray()
            // Wraps the raw key bytes, from offset 0 over their full length, into the protobuf
            // byte string stored as the key value.
            val keyString = com.google.crypto.tink.shaded.protobuf.OooO_2.OooOOO(0, keyValue.size, keyValue)
            builder.OooO0o0()
            GcmSivKeyProto.setKeyValue(builder.Oooo0 as GcmSivKeyProto, keyString)
            // The output prefix is derived from the parameters' variant, and the id requirement is
            // passed through as given.
            SerializedKey.create(
                "type.googleapis.com/google.crypto.tink.AesGcmSivKey",
                (builder.OooO0O0() as GcmSivKeyProto).toByteString(),
                KeyDataProto.MaterialType.SYMMETRIC,
                GcmSivSerialization.toOutputPrefix(roomKey.parameters.variant),
                roomKey.idRequirement
            )
        }

        else -> {
            val aad = key as XChaChaKey
            val builder = XChaChaKeyProto.newBuilder()
            val keyValue = (aad.keyBytes.bytes as SecretData).toByteArray()
            // Follows the same steps as the GCM-SIV branch; only the proto class, type URL and
            // prefix mapper differ.
            val keyString = com.google.crypto.tink.shaded.protobuf.OooO_2.OooOOO(0, keyValue.size, keyValue)
            builder.OooO0o0()
            XChaChaKeyProto.setKeyValue(builder.Oooo0 as XChaChaKeyProto, keyString)
            SerializedKey.create(
                "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key",
                (builder.OooO0O0() as XChaChaKeyProto).toByteString(),
                KeyDataProto.MaterialType.SYMMETRIC,
                XChaChaSerialization.toOutputPrefix(aad.parameters.variant),
                aad.idRequirement
            )
        }
    }
}
