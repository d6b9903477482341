/*
 * Implements many unrelated single-method interfaces in one class, with the integer kind choosing
 * behaviour only in apply and invoke; every other override does one fixed job. Those jobs include
 * key and parameter parsing from serialized protos, reading an image record from JSON, rebuilding
 * an object from a Bundle and loading an extractor constructor by reflection. The secondary
 * constructors exist only to pick a kind. The companion holds small static helpers for arithmetic,
 * string building, logging and an atomic compare-and-clear.
 */
package app.core

import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.util.JsonReader
import app.aead.ChaChaKeys
import app.aead.ParamsBuilder
import app.billing.BillingConfigHolder
import app.bytes.KeyBytes
import app.cast.CastMapping
import app.common.SecureKey
import app.concurrent.QueueNode
import app.converters.ChaChaSerializers
import app.converters.ProtoSerializers
import app.crash.ImageRecord
import app.crash.ReportEncoding
import app.decoder.DecoderReuseInfo
import app.events.PlayerEventListener
import app.extractor.ExtractorFactory
import app.extractor.TrackExtractor
import app.function.Transformer
import app.keyconv.EdKeyCodec
import app.keys.EdKeyHolder
import app.keys.KeyHolder
import app.lifecycle.CreationParams
import app.lifecycle.ViewModelLoader
import app.mapping.Mappings
import app.media.Listeners
import app.media.MediaLog
import app.params.ParamsSpec
import app.payload.PayloadReader
import app.playback.PlaybackListener
import app.primitive.KeyCodec
import app.proto.AesParams
import app.proto.ChaChaKey
import app.proto.EdProto
import app.proto.KeyDataProto
import app.serialization.Bundlers
import app.serialization.EdPayload
import app.serialization.ParamsHolder
import app.serialization.ParamsParsers
import app.serialization.ProtoKeyFactories
import app.serialization.ProtoSerialization
import app.source.ListSource
import com.android.billingclient.api.BillingResult
import com.applovin.impl.m5
import com.applovin.impl.sdk.ad.b
import com.google.android.exoplayer2.OooOOOO_2.OooO0oO_2
import com.google.android.gms.internal.play_billing.zzfc
import com.google.android.material.textfield.TextInputLayout
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.hivemq.client.internal.mqtt.mqtt3.Mqtt3RxClientView
import com.inmobi.media.A2
import com.inmobi.media.Fi
import com.mbridge.msdk.config.component.common.metrics.a
import com.mbridge.msdk.tracker.e
import com.mbridge.msdk.tracker.f
import java.lang.reflect.Constructor
import java.security.GeneralSecurityException
import java.util.concurrent.atomic.AtomicReferenceArray

/**
 * kind 2 selects the b.OooO0Oo branch in apply. Kinds 7 to 9 and 12 to 14 select which listener
 * type invoke checks.
 */
class DispatchAdapter2(
    val kind: Int
) : Transformer<Any?, Any?>,
    ListSource,
    f,
    Mappings.Mapper,
    androidx.media3.session.OooOo0o_2.OooO0o0_2,
    Listeners.PurchaseListener,
    com.google.android.exoplayer2.OooO0o_2.OooO00o_2,
    ExtractorFactory.Loader.KeyParser,
    TextInputLayout.OooO0o0_2,
    ProtoSerialization.ProtoSerializer,
    ProtoKeyFactories.ProtoKeyFactory,
    Bundlers.Bundler,
    ParamsParsers.ParamsParser,
    CastMapping.ChromeCastMapper,
    PayloadReader,
    BillingConfigHolder {

    /**
     * Both extra arguments are dropped; only kind is kept.
     */
    constructor(kind: Int, first: Any?, second: Any?) : this(kind)

    /**
     * Kind is fixed at 13 rather than taken from the kind parameter, and no argument is stored.
     * Kind 13 routes invoke to the PlaybackListener check.
     */
    constructor(kind: Int, eventTime: PlaybackListener.Timing, flag: Boolean) : this(13)

    /**
     * Fixed kind 8 sends invoke to the PlayerEventListener check, matching this constructor's
     * PlayerEventListener timing argument. No argument is stored.
     */
    constructor(eventTime: PlayerEventListener.Timing, index: Int, first: Long, second: Long) : this(8)

    /**
     * Fixed kind 9 also lands on the PlayerEventListener check in invoke.
     */
    constructor(eventTime: PlayerEventListener.Timing, value: Long) : this(9)

    /**
     * Kind 14 has no branch of its own in invoke, so it falls to the PlaybackListener check.
     */
    constructor(
        eventTime: PlaybackListener.Timing,
        format: com.google.android.exoplayer2.OooOOO0_2,
        evaluation: DecoderReuseInfo
    ) : this(14)

    /**
     * Kind 12 routes invoke to the PlaybackListener check. No argument is stored.
     */
    constructor(eventTime: PlaybackListener.Timing, name: String, first: Long, second: Long) : this(12)

    /**
     * Returns a new empty ArrayList on each call, so no two callers share a list.
     */
    override fun newList(): Any? = ArrayList<Any>()

    /**
     * Class.forName throws ClassNotFoundException when the class is absent, and asSubclass throws
     * ClassCastException if it is not a TrackExtractor. getConstructor needs a public no-argument
     * constructor.
     */
    override fun loadConstructor(): Constructor<*> =
        Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor")
            .asSubclass(TrackExtractor::class.java).getConstructor()

    /**
     * The key must be a KeyHolder; any other SecureKey fails the cast before parsing.
     */
    override fun createPrimitive(key: SecureKey): Any? = KeyCodec.parse(key as KeyHolder)

    override fun OooO0oO(
        type: androidx.media3.session.OooOOo_2,
        payload: androidx.media3.session.OooOOo0_2.OooO0Oo_2,
        flags: Int
    ): Any? {
        type as androidx.media3.session.OooOOO_2
        payload.OooO0Oo!!
        throw NullPointerException()
    }

    /**
     * Accepts only the AES-CTR-HMAC AEAD type URL and decodes the proto. It then rejects any HMAC
     * key format whose version is not 0, and copies the AES key size, HMAC key size, IV size, tag
     * size, hash type and output-prefix variant into a fresh builder.
     */
    override fun parseParameters(params: ParamsHolder): ParamsSpec {
        val keyFormat0 = params.key
        if (!keyFormat0.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey")) {
            throw IllegalArgumentException(
                "Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseParameters: "
                        + keyFormat0.typeUrl
            )
        } else {
            val rawValue: AesParams
            try {
                rawValue = AesParams.parseFrom(
                    keyFormat0.value,
                    com.google.crypto.tink.shaded.protobuf.OooOOOO_2.OooO00o()
                )
            } catch (e: InvalidProtocolBufferException) {
                // A malformed proto is rethrown as GeneralSecurityException, keeping the parse
                // error as its cause.
                throw GeneralSecurityException(
                    "Parsing AesCtrHmacAeadParameters failed: ", e
                )
            }

            if (rawValue.hmacKeyFormat.version != 0) {
                throw GeneralSecurityException(
                    "Only version 0 keys are accepted"
                )
            } else {
                val c = ParamsBuilder.newBuilder()
                c.setAesKeySize(
                    rawValue.aesCtrKeyFormat.keySize
                )
                c.setHmacKeySize(
                    rawValue.hmacKeyFormat.keySize
                )
                c.setIvSize(
                    rawValue.aesCtrKeyFormat.params.ivSize
                )
                c.setTagSize(
                    rawValue.hmacKeyFormat.params.tagSize
                )
                // The hash and variant go through ProtoSerializers converters. The variant comes
                // from the key format's output prefix type, not from the decoded proto body.
                c.hashType = ProtoSerializers.hashType(
                    rawValue.hmacKeyFormat.params.hash
                )
                c.variant = ProtoSerializers.variant(keyFormat0.outputPrefixType)
                return c.build()
            }
        }
    }

    /**
     * Reads one JSON object in which fields may arrive in any order and unknown fields are
     * skipped. A missing field leaves whatever value the builder held after construction.
     */
    override fun readFromJson(reader: JsonReader): Any? {
        val builder = ImageRecord.Builder(0)
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "name" -> {
                    builder.setName(reader.nextString())
                }
                "baseAddress" -> {
                    builder.setBaseAddress(reader.nextLong())
                }
                "size" -> {
                    builder.setSize(reader.nextLong())
                }
                "uuid" -> {
                    // uuid is read as unwrapped Base64, decoded to bytes, then turned into a
                    // string in ReportEncoding.CHARSET. Invalid Base64 makes Base64.decode throw
                    // IllegalArgumentException.
                    builder.uuid =
                        String(Base64.decode(reader.nextString(), Base64.NO_WRAP), ReportEncoding.CHARSET)
                }
                else -> reader.skipValue()
            }
        }
        // endObject must follow the loop so the reader sits after this object for any caller
        // reading further.
        reader.endObject()
        return builder.build()
    }

    /**
     * Serializes an EdKeyHolder's parsed public key and raw private bytes into an EdProto. It
     * wraps the result in an EdPayload tagged as an asymmetric private key, with the output prefix
     * type derived from the variant in the public key's parameters.
     */
    override fun parseEd25519PrivateKey(key: SecureKey): EdPayload {
        key as EdKeyHolder
        val builder = EdProto.newBuilder()
        val publicKey = EdKeyCodec.parse(key.publicKey)
        builder.OooO0o0()
        EdProto.setPublicKey(builder.Oooo0 as EdProto, publicKey)
        val keyBytes = (key.privateKey.value as KeyBytes).toBytes()
        // The whole private key byte array, from offset 0 for its full length, becomes the proto
        // key value.
        val keyValue = com.google.crypto.tink.shaded.protobuf.OooO_2.OooOOO(0, keyBytes.size, keyBytes)
        builder.OooO0o0()
        EdProto.setKeyValue(builder.Oooo0 as EdProto, keyValue)
        val serialized = (builder.OooO0O0() as EdProto).toByteString()
        val variant = key.publicKey.parameters.variant
        val edPayload = EdPayload.create(
            "type.googleapis.com/google.crypto.tink.Ed25519PrivateKey",
            serialized,
            KeyDataProto.EdKeyType.ASYMMETRIC_PRIVATE,
            EdKeyCodec.variantConverter.toOutputPrefix(
                variant
            ),
            key.outputPrefix
        )
        return edPayload
    }

    /**
     * Checks the ChaCha20-Poly1305 type URL, decodes the proto and rejects any version other than
     * 0. It then builds the key from the holder's key format, a copy of the key bytes and the
     * holder's output prefix.
     */
    override fun parseChaCha20Key(holder: EdPayload): SecureKey {
        if (!holder.type.equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
            throw IllegalArgumentException(
                "Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseKey"
            )
        } else {
            try {
                val edPayload1 = ChaChaKey.parseFrom(
                    holder.value,
                    com.google.crypto.tink.shaded.protobuf.OooOOOO_2.OooO00o()
                )
                if (edPayload1.version != 0) {
                    // This GeneralSecurityException escapes the handler below, which catches only
                    // InvalidProtocolBufferException, so it reaches the caller with its own
                    // message.
                    throw GeneralSecurityException(
                        "Only version 0 keys are accepted"
                    )
                } else {
                    return ChaChaKeys.create(
                        ChaChaSerializers.keyFormat(holder.keyFormat),
                        com.google.android.gms.internal.cast.OooO0Oo_2(
                            KeyBytes.copyFrom(
                                edPayload1.keyValue.OooOoOO()
                            )
                        ),
                        holder.outputPrefix
                    )
                }
            } catch (e: InvalidProtocolBufferException) {
                // Only a malformed proto ends here, and it is reported with a fixed message.
                throw GeneralSecurityException(
                    "Parsing ChaCha20Poly1305Key failed"
                )
            }
        }
    }

    companion object {
        /**
         * Example: typeName(1) gives BASE and typeName(2) gives REALTIME. Any other value,
         * including 0, throws NullPointerException.
         */
        @JvmStatic
        fun typeName(type: Int): String = when (type) {
            1 -> "BASE"
            2 -> "REALTIME"
            else -> throw NullPointerException()
        }

        /**
         * Adds the truncated quotient twice, then the offset: result 7, factor 2 and offset 1 give
         * 3 + 3 + 1 = 7. A zero factor throws ArithmeticException.
         */
        @JvmStatic
        fun scaledOffset(result: Int, factor: Int, offset: Int): Int = result / factor + result / factor + offset

        /**
         * Sums zzfc.OooO00o(result) with the other three values in Int arithmetic, so large inputs
         * wrap around without error.
         */
        @JvmStatic
        fun hashSum(
            result: Int,
            numObjects: Int,
            index: Int,
            hashCode: Int
        ): Int = (zzfc.OooO00o(result) + numObjects) + index + hashCode

        /**
         * value and name go only to the check call. The returned string is prefix followed by
         * suffix's toString, so prefix id= and a suffix printing 5 give id=5.
         */
        @JvmStatic
        fun buildMessage(value: String?, name: String, prefix: String, suffix: A2): String {
            kotlin.jvm.internal.OooOOO0_2.OooO0o0(value, name)
            return StringBuilder(prefix).append(suffix).toString()
        }

        /**
         * Long.hashCode folds the long as the XOR of its high and low 32 bits. Example: result 1,
         * hashcode 5 and numObjects 31 give (1 + 5) * 31 = 186, and Int overflow wraps.
         */
        @JvmStatic
        fun hashCombine(
            result: Int,
            numObjects: Int,
            hashcode: Long
        ): Int = ((result + java.lang.Long.hashCode(hashcode)) * numObjects)

        /**
         * extras and name are only passed to the check call. The loader itself is built from
         * store, factory and defaultExtras.
         */
        @JvmStatic
        fun createLoader(
            extras: CreationParams?,
            name: String,
            store: androidx.lifecycle.ViewModelStore,
            factory: androidx.lifecycle.ViewModelProvider.Factory,
            defaultExtras: CreationParams
        ): ViewModelLoader {
            kotlin.jvm.internal.OooOOO0_2.OooO0o(extras, name)
            return ViewModelLoader(store, factory, defaultExtras)
        }

        /**
         * Joins first and second with no separator and logs the result under tag.
         */
        @JvmStatic
        fun logJoined(first: String, second: String, tag: String) {
            MediaLog.log(tag, StringBuilder(first).append(second).toString())
        }

        // Clears the slot only while it still holds the given element.
        @JvmStatic
        fun clearIfEquals(
            array: AtomicReferenceArray<Any?>,
            index: Int,
            element: QueueNode?
        ): Boolean {
            // compareAndSet compares by reference, and the loop retries only while the slot still
            // holds that same element. It returns false once any other reference is there,
            // including null when element is not null.
            while (true) {
                if (array.compareAndSet(index, element, null)) return true
                if (array.get(index) !== element) return false
            }
        }
    }

    /**
     * Rebuilds the object from three bundle entries stored under OooO0oO_2's key constants: a Uri
     * parcelable, a string and a nested Bundle. Any absent entry leaves null in its builder field.
     */
    override fun OooOO0o(bundle: Bundle): com.google.android.exoplayer2.OooO0o_2 {
        val builder = OooO0oO_2.OooO00o_2()
        builder.OooO00o = bundle.getParcelable<Uri>(OooO0oO_2.Oooo0OO)
        builder.OooO0O0 = bundle.getString(OooO0oO_2.Oooo0o0)
        builder.OooO0OO = bundle.getBundle(OooO0oO_2.Oooo0o)
        return OooO0oO_2(builder)
    }

    override fun a(event: e): Boolean {
        return a.OooO00o(event)
    }

    /**
     * Kind 2 passes the m5 to b.OooO0Oo. Every other kind expects a Throwable, maps it through
     * Mqtt3ExceptionFactory and returns a Flowable that emits only that error.
     */
    override fun apply(param: Any?): Any? = when (kind) {
        2 -> b.OooO0Oo(param as m5)
        else -> io.reactivex.Flowable.error<Any>(com.hivemq.client.internal.mqtt.exceptions.mqtt3.Mqtt3ExceptionFactory.map(param as Throwable))
    }

    // The listener callbacks are empty; only the listener type is checked.
    override fun invoke(param: Any?) {
        // Kinds 7, 8 and 9 expect a PlayerEventListener, and every other kind expects a
        // PlaybackListener. A mismatched argument throws ClassCastException.
        when (kind) {
            7 -> param as PlayerEventListener
            8 -> param as PlayerEventListener
            9 -> param as PlayerEventListener
            12 -> param as PlaybackListener
            13 -> param as PlaybackListener
            else -> param as PlaybackListener
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<*>) {
        // Passes both arguments unchanged to Fi.b.
        Fi.b(billingResult, purchases)
    }
}
