/*
 * Groups many unrelated listener and factory interfaces behind one class, whose kind field is set
 * at construction and picks the behaviour of each method that branches on it. The secondary
 * constructors ignore their arguments and keep only a kind. The companion object holds stateless
 * helpers: arithmetic on coordinates and sizes, string building, logging, JSON field writing, and
 * two compare-and-set loops over atomic field updaters. The crypto methods build primitives from
 * key objects, serialize RSA public keys into a typed proto form and parse AES-EAX keys back out
 * of one. Proto parse failures there surface as GeneralSecurityException.
 */
package app.core

import android.util.Log
import app.callback.StatusCallback
import app.function.Transformer
import app.playstore.task.StorageTask
import app.security.keyserialization.OutputPrefixMapper
import app.security.keyserialization.PrefixedAead
import bytesutil.ByteSequence
import codec.CodecLevel
import codec.CodecOptions
import codec.CodecPool
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.applovin.impl.c3
import com.applovin.impl.m5
import com.google.android.gms.internal.cast.zzru
import com.google.android.gms.internal.gtm.zzto
import com.google.android.gms.tasks.OnFailureListener
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.inmobi.media.Z9
import com.inmobi.media.n1
import common.CryptoKey
import coroutine.JobCore
import coroutine.JobStatus
import coroutine.LinkedNode
import coroutine.NodeMarker
import dispatch.ListenerList
import fips.FipsSupport
import java.io.IOException
import java.security.GeneralSecurityException
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import jsonadapt.FieldType
import jsonadapt.FieldWriter
import jsonout.JsonSink
import keyio.KeyReader
import keyio.KeyWriter
import keyio.PrimitiveFactory
import keyio.SerializedKey
import kms.KmsRegistry
import kms.TemplateEncoding
import mackeys.HmacKeyData
import macprimitives.HmacComputation
import observer.ChangeObserver
import pooling.InstanceFactory
import pooling.ItemHolder
import cynonix.AesEaxKeyProto
import cynonix.KeyDataProto
import cynonix.KeyTemplateProto
import resources.ResourceTracker
import rsakeys.RsaPublicKeyData
import rsaproto.RsaKeyProtoConverter
import signature.serialization.EaxKey
import signature.serialization.EaxParameters
import signature.serialization.EnvelopeAead
import signature.serialization.EnvelopeKey
import tracking.Recorder

/**
 * The kind value selects the branches in invoke, onFailure and createPrimitive, and any unmatched
 * value takes the else arm. For example, kind 18 from the codec constructor casts events to
 * ChangeObserver, logs failures with the settings message and builds the HMAC primitive.
 */
class DispatchingCallback(@JvmField val kind: Int) : InstanceFactory, Transformer, PurchaseHistoryResponseListener,
    ListenerList.Event, androidx.media3.session.OooOO0o_2.OooO00o_2, androidx.media3.session.OooOo0o_2.OooO0OO_2,
    OnFailureListener, ResourceTracker.Listener, PrimitiveFactory.Constructor, KeyWriter.WriteFunction,
    KeyReader.ReadFunction {

    /**
     * Drops source and extra, so two instances with the same kind behave the same whatever these
     * were.
     */
    constructor(kind: Int, source: Any?, extra: Any?) : this(kind)
    /**
     * Always yields kind 11, so invoke expects a StatusCallback; config and enabled are not
     * stored.
     */
    constructor(config: StatusCallback.Config?, enabled: Boolean) : this(11)
    /**
     * Always yields kind 18; none of the three when blocks names 18, so every branch falls to its
     * else arm.
     */
    constructor(config: ChangeObserver.Config?, options: CodecOptions?, skipLevel: CodecLevel?) : this(18)

    companion object {
        @JvmStatic
        fun scaleAndOffset(value: Float, origin: Float, scale: Float, offset: Float): Float {
            // Shifts value by origin, scales it, then adds offset; for example value 5, origin 1,
            // scale 2 and offset 3 gives (5 - 1) * 2 + 3 = 11.
            return (value - origin) * scale + offset
        }

        @JvmStatic
        fun scaledSizePlus(value: Int, factor: Int, addend: Int): Int {
            // The result of zzru.OooO0Oo for value is multiplied by factor before addend is added,
            // so addend is not scaled.
            return zzru.OooO0Oo(value) * factor + addend
        }

        @JvmStatic
        fun sizePlusSum(value: Int, first: Int, second: Int, third: Int): Int {
            return zzto.zzD(value) + first + second + third
        }

        @JvmStatic
        fun appendAndBuild(value: Long, suffix: String?, builder: StringBuilder): String {
            // Appends to the caller's builder, so any earlier contents stay in front and the
            // builder keeps the new text after the call; a null suffix appends the text null.
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun logEntry(prefix: String, item: n1?, logger: Z9, tag: String?) {
            // The item's string form, or null for a missing item, is joined to prefix before being
            // handed to logger.a with tag.
            logger.a(tag, StringBuilder(prefix).append(item).toString())
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeField(sink: JsonSink, name: String?, type: FieldType?, value: String?, target: JsonSink?) {
            // The name goes to sink first, but the value is written to target through a
            // FieldWriter for type, so both sinks must be the same stream for the pair to line up.
            sink.writeName(name)
            FieldWriter<Any?>(type).write(value, target)
        }

        @JvmStatic
        fun touchAndStamp(session: Recorder.Session, timestamp: Long) {
            // The recorder is touched before the session's timestamp is set.
            session.recorder().touch()
            session.setTimestamp(timestamp)
        }

        // Retries the CAS for as long as the field still holds the expected value.
        @JvmStatic
        fun compareAndSetNode(
            updater: AtomicReferenceFieldUpdater<LinkedNode, Any?>,
            node: LinkedNode?,
            expected: Any?,
            update: NodeMarker?
        ): Boolean {
            // The field is compared by identity; as soon as it holds anything other than expected,
            // the loop stops and false is returned with the field left as it is.
            do {
                if (updater.compareAndSet(node, expected, update)) {
                    return true
                }
            } while (updater.get(node) === expected)
            return false
        }

        // Retries the CAS for as long as the field still holds the expected state.
        @JvmStatic
        fun compareAndSetState(
            updater: AtomicReferenceFieldUpdater<JobCore, Any?>,
            job: JobCore?,
            expected: JobStatus?,
            update: JobCore.Completion?
        ): Boolean {
            do {
                if (updater.compareAndSet(job, expected, update)) {
                    return true
                }
            } while (updater.get(job) === expected)
            return false
        }
    }

    override fun invoke(event: Any?) {
        // Kinds 9 to 11 expect a StatusCallback, and 16, 17 and every other kind expect a
        // ChangeObserver; a null event or one of another type makes the cast throw.
        when (kind) {
            9 -> {
                event as StatusCallback
            }

            10 -> {
                event as StatusCallback
            }

            11 -> {
                event as StatusCallback
            }

            16 -> {
                event as ChangeObserver
            }

            17 -> {
                event as ChangeObserver
            }

            else -> {
                event as ChangeObserver
            }
        }
    }

    /**
     * Each call returns a new empty holder, so callers never receive a shared instance.
     */
    override fun newInstance(): Any = ItemHolder<Any>()
    override fun OooO00o(task: StorageTask, info: androidx.media3.session.OooOOo0_2.OooO0Oo_2?, list: List<*>?) {
        // The info argument is ignored; only the list is passed to the task.
        task.updateItems(list)
    }

    /**
     * The input must be an m5, or the cast throws before c3.OooO0o is reached.
     */
    override fun apply(o: Any?): Any = c3.OooO0o(o as m5)

    /**
     * The entry must be a CodecPool.Entry; the resource it holds is released, while the entry
     * itself is left as it is.
     */
    fun releaseResource(entry: Any?) {
        (entry as CodecPool.Entry).resource.release()
    }

    override fun onFailure(e: Exception) {
        when (kind) {
            // Kind 14 logs under the Updater tag with an empty message, and every other kind logs
            // the settings-fetch message under the FirebaseCrashlytics tag.
            14 -> Log.e("Updater", "", e)
            else -> Log.e("FirebaseCrashlytics", "Error fetching settings.", e)
        }
    }

    override fun OooO0o0(controller: androidx.media3.session.OooOO0_2?) {
        if ((controller as androidx.media3.session.OooO0oO_2).isConnected()) {
            throw NullPointerException()
        }
    }

    @Throws(GeneralSecurityException::class)
    override fun createPrimitive(key: CryptoKey?): Any {
        // Kind 20 builds an envelope AEAD from an EnvelopeKey; any other kind builds an HMAC
        // primitive.
        when (kind) {
            20 -> {
                val format = key as EnvelopeKey
                val hashApiString = format.parameters
                // The registry entry matched by the key's kekUri supplies the remote AEAD that the
                // envelope AEAD is built around.
                val keyFormat = KmsRegistry.find(hashApiString.kekUri).remoteAead()
                val manifest = EnvelopeAead.supportedTypes
                val pubKey: KeyTemplateProto = try {
                    // The data-key parameters are encoded to bytes and parsed back as a key
                    // template; a malformed encoding is rethrown as GeneralSecurityException, so
                    // callers deal with a single exception type.
                    KeyTemplateProto.parseFrom(
                        TemplateEncoding.encode(hashApiString.dekParameters),
                        com.google.crypto.tink.shaded.protobuf.OooOOOO_2.OooO00o()
                    )
                } catch (e: InvalidProtocolBufferException) {
                    throw GeneralSecurityException(e)
                }
                val envelopeAead = EnvelopeAead(pubKey, keyFormat)
                // The envelope AEAD is wrapped together with the key's output-prefix bytes.
                return PrefixedAead(envelopeAead, format.outputPrefix.toByteArray())
            }

            else -> {
                val format = key as HmacKeyData?
                val primitive = HmacComputation()
                // The primitive is returned only when the compatibility check passes; otherwise a
                // GeneralSecurityException is thrown.
                if (!FipsSupport.Compatibility.ALGORITHM_REQUIRES_BORINGCRYPTO.isCompatible()) {
                    throw GeneralSecurityException("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.")
                }
                return primitive
            }
        }
    }

    @Throws(GeneralSecurityException::class)
    override fun serializeKey(key: CryptoKey?): SerializedKey {
        val format = key as RsaPublicKeyData
        // The public key is converted to its proto form, and that proto's bytes become the
        // serialized value.
        val byteString =
            RsaKeyProtoConverter.toProto(format).toByteString()
        val variant = KeyDataProto.MaterialType.ASYMMETRIC_PUBLIC
        // The parameters' variant is mapped to the matching output-prefix type, and the key's
        // idRequirement is passed through unchanged.
        val serializer = format.parameters.variant
        return SerializedKey.create(
            "type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PublicKey",
            byteString,
            variant,
            RsaKeyProtoConverter.variantMapper.toOutputPrefix(serializer),
            format.idRequirement
        )
    }

    @Throws(GeneralSecurityException::class)
    override fun parseKey(serialization: SerializedKey?): CryptoKey {
        // The type URL is checked first, so only AES-EAX serializations reach the proto parser; a
        // mismatch throws IllegalArgumentException rather than GeneralSecurityException, and a
        // null serialization fails at the non-null assertion.
        if (!serialization!!.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
            throw IllegalArgumentException("Wrong type URL in call to AesEaxProtoSerialization.parseKey")
        }
        try {
            val key: AesEaxKeyProto = AesEaxKeyProto.parseFrom(serialization.value,
                com.google.crypto.tink.shaded.protobuf.OooOOOO_2.OooO00o()
            )
            // Any nonzero version is rejected before parameters are built, so no key object is
            // created for it.
            if (key.version != 0) {
                throw GeneralSecurityException("Only version 0 keys are accepted")
            }
            val builder = EaxParameters.builder()
            // The key size comes from the length of the stored key bytes, so 16 bytes gives size
            // 16; the IV size comes from the stored params and the tag size stays at the builder
            // default.
            builder.setKeySize(key.keyValue.size())
            builder.setIvSize(key.params.ivSize)
            builder.useDefaultTagSize()
            // The serialization's output-prefix type decides the variant of the parameters.
            builder.variant =
                OutputPrefixMapper.toVariant(serialization.outputPrefixType)
            val tagSize = builder.build()
            val keyData = EaxKey.Builder()
            keyData.keyBytes = null
            keyData.idRequirement = null
            keyData.parameters = tagSize
            keyData.keyBytes = com.google.android.gms.internal.cast.OooO0Oo_2(
                ByteSequence.copyOf(key.keyValue.OooOoOO())
            )
            // The id requirement is taken from the serialization, not from the proto.
            keyData.idRequirement = serialization.idRequirement
            return keyData.build()
        } catch (exception: InvalidProtocolBufferException) {
            throw GeneralSecurityException("Parsing AesEaxcKey failed")
        }
    }
}
