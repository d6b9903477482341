/*
 * One class implements many unrelated callback interfaces, and the int typeId fixed at
 * construction picks which branch of a shared method runs. The callbacks cover media session
 * results, codec ranking, rebuilding player objects from a Bundle, Tink key serialization and
 * primitive creation, item matching and listener events. Several constructors ignore their
 * arguments and hard-code typeId (12, 18 or 8), so the constructor a caller picks decides the
 * behaviour. The static helpers use no instance state and are independent of the callbacks.
 */
package app.core;

import dramerex.mu0;

import android.os.Bundle;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import com.chartboost.sdk.impl.mb;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.hivemq.client.internal.mqtt.mqtt3.Mqtt3RxClientView;
import com.mbridge.msdk.foundation.controller.c;
import com.mbridge.msdk.foundation.tools.v0;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class MultiTypeCallbackAdapter implements app.reactive.Transform, app.diff.ItemMatcher, app.mediautil.ListenerList.Event, MediaCodecUtil.OooO0o0_2, app.extract.ExtractorFactory, androidx.media3.session.OooOO0o_2.OooO00o_2, androidx.media3.session.OooOo0o_2.OooO0o0_2, app.mediautil.ValueConsumer, app.exoutil.ListenerQueue.Event, com.google.android.exoplayer2.OooO0o_2.OooO00o_2, com.google.android.exoplayer2.drm.OooO0O0_2.OooO0O0_3, app.serialization.PrimitiveBuilder.Factory, app.serialization.ParametersReader.Parser, app.serialization.KeyWriter.Serializer {
    /**
     * Final, so an instance keeps one role for its lifetime; every switch below branches on it.
     */
    public final int typeId;

    /**
     * Stores the role as given; most other constructors throw their arguments away.
     */
    public MultiTypeCallbackAdapter(int i) {
        this.typeId = i;
    }

    /**
     * The dip value is passed unchanged, so the result depends entirely on v0.a and the value from
     * c.n().d().
     */
    public static int dipToPx(float dip) {
        return v0.a(c.n().d(), dip);
    }

    /**
     * Integer.hashCode returns the int itself, so value 5, offset 3 and factor 31 give (5+3)*31 =
     * 248; large inputs wrap around silently on int overflow.
     */
    public static int mixHash(int value, int offset, int factor) {
        return (Integer.hashCode(value) + offset) * factor;
    }

    /**
     * Covers start..end of the builder with a new StyleSpan; flags follow Android's Spanned rules
     * for how the span grows when text is inserted at its edges.
     */
    public static void applyStyleSpan(int style, SpannableStringBuilder builder, int start, int end, int flags) {
        builder.setSpan(new StyleSpan(style), start, end, flags);
    }

    /**
     * Appends both strings to whatever the builder already holds, so the caller's builder is
     * changed, then hands the whole text and the cause to mu0.b.
     */
    public static void appendAndLogError(StringBuilder builder, String stringBytes, String initializationDataBytes, Throwable cause) {
        builder.append(stringBytes).append(initializationDataBytes);
        mu0.b(builder.toString(), cause);
    }

    /**
     * The two strings are joined with no separator before they are passed on with the remaining
     * arguments.
     */
    public static void logWithArgs(String str, String str2, Throwable e, int logLevel, Object args) {
        mb.a(str + str2, e, logLevel, args);
    }

    /**
     * Whether two items match is decided entirely by Bounds.isSameAs.
     */
    @Override
    public final boolean isSameItem(app.layout.Bounds first, app.layout.Bounds second) {
        return first.isSameAs(second);
    }

    /**
     * The argument must be a Throwable, otherwise the cast throws ClassCastException.
     */
    @Override
    public final Object apply(Object obj) {
        return Mqtt3RxClientView.OooO0O0((Throwable) obj);
    }

    /**
     * No-op, because the adapter holds only an int and has nothing to free.
     */
    @Override
    public final void release() {
    }

    /**
     * The bundle is ignored, so this constructor always produces role 12.
     */
    public MultiTypeCallbackAdapter(Bundle bundle) {
        this.typeId = 12;
    }

    /**
     * Neither object is kept; only the role is stored.
     */
    public MultiTypeCallbackAdapter(int i, Object obj, Object obj2) {
        this.typeId = i;
    }

    /**
     * The event info and flag are dropped and the role is fixed at 18, one of the PlaybackListener
     * branches in invoke.
     */
    public MultiTypeCallbackAdapter(int i, app.analytics.PlaybackListener.EventInfo eventInfo, boolean z) {
        this.typeId = 18;
    }

    /**
     * The object and the float are discarded; the int becomes the role.
     */
    public MultiTypeCallbackAdapter(Object obj, float f, int i) {
        this.typeId = i;
    }

    /**
     * The role is fixed at 8, an EventListener branch in invoke; neither argument is stored.
     */
    public MultiTypeCallbackAdapter(app.callback.EventListener.EventInfo eventInfo, long time) {
        this.typeId = 8;
    }

    /**
     * Does nothing unless the session is connected; when connected it asserts that the caller runs
     * on the controller's looper.
     */
    @Override
    public final void OooO0o0(androidx.media3.session.OooOO0_2 session) {
        if (session.isConnected()) {
            androidx.media3.session.OooO_2 controller = session.Oooo0o0();
            controller.getClass();
            // Looper.myLooper() is null on a thread without a looper, so such callers fail this
            // state check as well.
            app.mediautil.StateChecks.checkState(Looper.myLooper() == controller.OooO0Oo.getLooper());
            controller.OooO0OO.getClass();
        }
    }

    /**
     * Role 13 hands the info to the session subclass and then throws instead of returning.
     */
    @Override
    public final Object OooO0oO(androidx.media3.session.OooOOo_2 session, androidx.media3.session.OooOOo0_2.OooO0Oo_2 info, int i) {
        switch (this.typeId) {
            case 13:
                ((androidx.media3.session.OooOOO_2) session).OooOo00(info);
                throw null;
            default:
                // Every other role passes the info to the session and returns an already completed
                // future that holds result code -6.
                session.OooOo00(info);
                session.OooO0o0.getClass();
                return app.concurrent.FutureUtil.immediate(new app.player.CommandResult(-6));
        }
    }

    /**
     * Role 27 expects an HMAC key; any other role treats the key as an Ed25519 public key, so a
     * key of the wrong class makes the cast throw ClassCastException.
     */
    @Override
    public final app.serialization.SerializedKey serializeKey(app.keys.CryptoKey key) throws GeneralSecurityException {
        switch (this.typeId) {
            case 27: {
                app.hmac.MacKey macKey = (app.hmac.MacKey) key;
                com.google.crypto.tink.shaded.protobuf.OooOo0o_2.OooO00o_2 keyBuilder = app.proto.HmacKeyProto.newBuilder();
                app.hmac.MacKeyParameters parameters = macKey.parameters;
                com.google.crypto.tink.shaded.protobuf.OooOo0o_2.OooO00o_2 paramsBuilder = app.proto.HmacParamsProto.newBuilder();
                int tagSize = parameters.tagSize;
                // OooO0o0 is called before each write into the message held in Oooo0; keep that
                // pairing when setting further fields.
                paramsBuilder.OooO0o0();
                app.proto.HmacParamsProto.setTagSize((app.proto.HmacParamsProto) paramsBuilder.Oooo0, tagSize);
                app.proto.HashTypeProto hashType = app.hmacproto.MacProtoMapping.HASH_TYPES.toProto(parameters.hashType);
                paramsBuilder.OooO0o0();
                app.proto.HmacParamsProto.setHash((app.proto.HmacParamsProto) paramsBuilder.Oooo0, hashType);
                app.proto.HmacParamsProto params = (app.proto.HmacParamsProto) paramsBuilder.OooO0O0();
                keyBuilder.OooO0o0();
                app.proto.HmacKeyProto.setParams((app.proto.HmacKeyProto) keyBuilder.Oooo0, params);
                // The raw key bytes are wrapped into a ByteString that covers offset 0 through the
                // full length.
                byte[] keyBytes = ((app.bytes.KeyBytes) macKey.keyBytes.bytes).toByteArray();
                com.google.crypto.tink.shaded.protobuf.OooO_2.OooO0o_2 keyValue = com.google.crypto.tink.shaded.protobuf.OooO_2.OooOOO(0, keyBytes.length, keyBytes);
                keyBuilder.OooO0o0();
                app.proto.HmacKeyProto.setKeyValue((app.proto.HmacKeyProto) keyBuilder.Oooo0, keyValue);
                // The finished key message is turned into bytes only after its params and key
                // value have been set.
                com.google.crypto.tink.shaded.protobuf.OooO_2.OooO0o_2 serialized = ((app.proto.HmacKeyProto) keyBuilder.OooO0O0()).toByteString();
                app.proto.KeyDataProto.MaterialType materialType = app.proto.KeyDataProto.MaterialType.SYMMETRIC;
                app.hmac.MacKeyParameters.Variant variant = macKey.parameters.variant;
                // The type URL, the symmetric material type, the mapped output-prefix variant and
                // the id requirement are stored with the bytes.
                return app.serialization.SerializedKey.create("type.googleapis.com/google.crypto.tink.HmacKey", serialized, materialType, app.hmacproto.MacProtoMapping.VARIANTS.toProto(variant), macKey.idRequirement);
            }
            default: {
                app.signature.SigningPublicKey publicKey = (app.signature.SigningPublicKey) key;
                // The public key is encoded through the shared Ed25519 helper and tagged as
                // asymmetric public material.
                com.google.crypto.tink.shaded.protobuf.OooO_2.OooO0o_2 serialized = app.legacy.Ed25519Serialization.toPublicKeyProto(publicKey).toByteString();
                app.proto.KeyDataProto.MaterialType materialType = app.proto.KeyDataProto.MaterialType.ASYMMETRIC_PUBLIC;
                app.signature.SigningParameters.Variant variant = publicKey.parameters.variant;
                return app.serialization.SerializedKey.create("type.googleapis.com/google.crypto.tink.Ed25519PublicKey", serialized, materialType, app.legacy.Ed25519Serialization.VARIANTS.toProto(variant), publicKey.idRequirement);
            }
        }
    }

    /**
     * Role 21 rebuilds one object from a builder; every other role rebuilds a larger object from
     * many keys, falling back to defaults for missing keys.
     */
    @Override
    public final com.google.android.exoplayer2.OooO0o_2 OooOO0o(Bundle bundle) {
        switch (this.typeId) {
            case 21:
                com.google.android.exoplayer2.OooOOOO_2.OooO00o_2.OooO00o_3 builder = new com.google.android.exoplayer2.OooOOOO_2.OooO00o_2.OooO00o_3();
                com.google.android.exoplayer2.OooOOOO_2.OooO00o_2 defaults = com.google.android.exoplayer2.OooOOOO_2.OooO00o_2.Oooo0o;
                long defaultStart = defaults.Oooo00o;
                String startKey = com.google.android.exoplayer2.OooOOOO_2.OooO00o_2.Oooo0oO;
                // A missing start key falls back to the default instance's start; any value below
                // zero makes checkArgument throw.
                long start = bundle.getLong(startKey, defaultStart);
                app.exoutil.ArgChecks.checkArgument(start >= 0);
                builder.OooO00o = start;
                long end = bundle.getLong(com.google.android.exoplayer2.OooOOOO_2.OooO00o_2.Oooo0oo, defaults.Oooo0);
                // End accepts Long.MIN_VALUE or any value of zero or more; -5, for example, is
                // rejected.
                app.exoutil.ArgChecks.checkArgument(end == Long.MIN_VALUE || end >= 0);
                builder.OooO0O0 = end;
                builder.OooO0OO = bundle.getBoolean(com.google.android.exoplayer2.OooOOOO_2.OooO00o_2.Oooo, defaults.Oooo0O0);
                builder.OooO0Oo = bundle.getBoolean(com.google.android.exoplayer2.OooOOOO_2.OooO00o_2.OoooO00, defaults.Oooo0OO);
                builder.OooO0o0 = bundle.getBoolean(com.google.android.exoplayer2.OooOOOO_2.OooO00o_2.OoooO0, defaults.Oooo0o0);
                return new com.google.android.exoplayer2.OooOOOO_2.OooO0O0_2(builder);
            default:
                // A missing nested bundle falls back to the static default item instead of null.
                Bundle itemBundle = bundle.getBundle(com.google.android.exoplayer2.OooOoo0_2.OooO0OO_2.OoooOoo);
                com.google.android.exoplayer2.OooOOOO_2 item = itemBundle != null ? (com.google.android.exoplayer2.OooOOOO_2) com.google.android.exoplayer2.OooOOOO_2.OoooO.OooOO0o(itemBundle) : com.google.android.exoplayer2.OooOOOO_2.Oooo0oO;
                // -9223372036854775807L is Long.MIN_VALUE + 1; the time keys default to it, and
                // the other keys default to 0 or false.
                long time1 = bundle.getLong(com.google.android.exoplayer2.OooOoo0_2.OooO0OO_2.Ooooo00, -9223372036854775807L);
                long time2 = bundle.getLong(com.google.android.exoplayer2.OooOoo0_2.OooO0OO_2.Ooooo0o, -9223372036854775807L);
                long time3 = bundle.getLong(com.google.android.exoplayer2.OooOoo0_2.OooO0OO_2.OooooO0, -9223372036854775807L);
                boolean flag1 = bundle.getBoolean(com.google.android.exoplayer2.OooOoo0_2.OooO0OO_2.OooooOO, false);
                boolean flag2 = bundle.getBoolean(com.google.android.exoplayer2.OooOoo0_2.OooO0OO_2.OooooOo, false);
                Bundle nestedBundle = bundle.getBundle(com.google.android.exoplayer2.OooOoo0_2.OooO0OO_2.Oooooo0);
                // Unlike the item above, a missing nested bundle leaves this value null.
                com.google.android.exoplayer2.OooOOOO_2.OooO0Oo_2 nested = nestedBundle != null ? (com.google.android.exoplayer2.OooOOOO_2.OooO0Oo_2) com.google.android.exoplayer2.OooOOOO_2.OooO0Oo_2.OoooO0O.OooOO0o(nestedBundle) : null;
                boolean flag3 = bundle.getBoolean(com.google.android.exoplayer2.OooOoo0_2.OooO0OO_2.Oooooo, false);
                long value1 = bundle.getLong(com.google.android.exoplayer2.OooOoo0_2.OooO0OO_2.OoooooO, 0L);
                long value2 = bundle.getLong(com.google.android.exoplayer2.OooOoo0_2.OooO0OO_2.Ooooooo, -9223372036854775807L);
                int index1 = bundle.getInt(com.google.android.exoplayer2.OooOoo0_2.OooO0OO_2.o0OoOo0, 0);
                int index2 = bundle.getInt(com.google.android.exoplayer2.OooOoo0_2.OooO0OO_2.ooOO, 0);
                long value3 = bundle.getLong(com.google.android.exoplayer2.OooOoo0_2.OooO0OO_2.o00O0O, 0L);
                com.google.android.exoplayer2.OooOoo0_2.OooO0OO_2 result = new com.google.android.exoplayer2.OooOoo0_2.OooO0OO_2();
                // The bulk setter does not take flag3, so it is assigned separately right after.
                result.OooO0O0(com.google.android.exoplayer2.OooOoo0_2.OooO0OO_2.OoooOo0, item, time1, time2, time3, flag1, flag2, nested, value1, value2, index1, index2, value3);
                result.OoooO0 = flag3;
                return result;
        }
    }

    /**
     * The argument must be a PlayerControl; each call seeks it to its default position.
     */
    @Override
    public final void accept(Object obj) {
        ((app.player.PlayerControl) obj).seekToDefaultPosition();
    }

    /**
     * Role 24 builds an AES-CTR plus HMAC AEAD, role 25 a ChaCha20-Poly1305 AEAD, and any other
     * role wraps a legacy key in a MAC.
     */
    @Override
    public final Object getPrimitive(app.keys.CryptoKey key) throws GeneralSecurityException {
        switch (this.typeId) {
            case 24: {
                app.aead.CtrHmacKey ctrHmacKey = (app.aead.CtrHmacKey) key;
                Object cipherPool = app.subtle.CipherPool.CIPHER;
                byte[] aesKey = ((app.bytes.KeyBytes) ctrHmacKey.aesKey.bytes).toByteArray();
                app.aead.CtrHmacParameters parameters = ctrHmacKey.parameters;
                int ivSize = parameters.ivSize;
                // Fails before any key material is checked when the FIPS compatibility check
                // reports that BoringCrypto is unavailable.
                if (!app.fips.FipsSupport.Compatibility.ALGORITHM_REQUIRES_BORINGCRYPTO.isCompatible()) {
                    throw new GeneralSecurityException("Can not use AES-CTR in FIPS-mode, as BoringCrypto module is not available.");
                }
                // The key checks and the test MAC below only validate the key; their results are not kept
                app.subtle.KeyValidation.checkAesKeySize(aesKey.length);
                new SecretKeySpec(aesKey, "AES");
                int blockSize = ((Cipher) app.subtle.CipherPool.CIPHER.get()).getBlockSize();
                // The IV must be from 12 bytes up to the cipher block size; with a 16-byte AES
                // block, 12 to 16 pass while 11 or 17 throw.
                if (ivSize < 12 || ivSize > blockSize) {
                    throw new GeneralSecurityException("invalid IV size");
                }
                // The MAC algorithm name is HMAC followed directly by the string form of the hash
                // type.
                String macAlgorithm = "HMAC" + parameters.hashType;
                byte[] hmacKey = ((app.bytes.KeyBytes) ctrHmacKey.hmacKey.bytes).toByteArray();
                SecretKeySpec spec = new SecretKeySpec(hmacKey, "HMAC");
                app.subtle.HmacFunction hmac = new app.subtle.HmacFunction(macAlgorithm, spec);
                int tagSize = parameters.tagSize;
                // Tag size must be at least 10 bytes and at most the HMAC's maximum output; with a
                // 32-byte maximum, 10 to 32 pass.
                if (tagSize < 10) {
                    throw new InvalidAlgorithmParameterException("tag size too small, need at least 10 bytes");
                }
                byte[] empty = new byte[0];
                if (tagSize > hmac.maxOutputLength) {
                    throw new InvalidAlgorithmParameterException("tag size too big");
                }
                ThreadLocal macs = hmac.macs;
                ((Mac) macs.get()).update(empty);
                Arrays.copyOf(((Mac) macs.get()).doFinal(), tagSize);
                ctrHmacKey.outputPrefix.toByteArray();
                return new app.subtle.CtrHmacAead();
            }
            case 25: {
                app.aead.ChaChaKey chaChaKey = (app.aead.ChaChaKey) key;
                Object primitive;
                try {
                    app.chacha.ChaChaCiphers.getCipher();
                } catch (GeneralSecurityException e) {
                    // No cipher from the provider: use the built-in implementation
                    byte[] keyBytes = ((app.bytes.KeyBytes) chaChaKey.keyBytes.bytes).toByteArray();
                    chaChaKey.outputPrefix.toByteArray();
                    primitive = new app.subtle.ChaChaFallback();
                    new app.chacha.ChaChaPolyCore(keyBytes);
                    return primitive;
                }
                // This point is reached only when the probe call above succeeded, so this second
                // call supplies the provider-backed cipher.
                Cipher cipher = app.chacha.ChaChaCiphers.getCipher();
                byte[] keyBytes = ((app.bytes.KeyBytes) chaChaKey.keyBytes.bytes).toByteArray();
                chaChaKey.outputPrefix.toByteArray();
                cipher.getProvider();
                primitive = new app.chacha.ChaChaPolyAead();
                // The FIPS and key-length checks run after the primitive is created, yet either
                // one still makes the call throw.
                if (!app.fips.FipsSupport.Compatibility.ALGORITHM_NOT_FIPS.isCompatible()) {
                    throw new GeneralSecurityException("Can not use ChaCha20Poly1305 in FIPS-mode.");
                }
                // The key must be exactly 32 bytes; 16 or 31 bytes throw InvalidKeyException.
                if (keyBytes.length != 32) {
                    throw new InvalidKeyException("The key length in bytes must be 32.");
                }
                return primitive;
            }
            default: {
                // The default role expects a LegacyKey; its serialization is validated before the
                // registry lookup by MAC class and type URL.
                app.serialization.SerializedKey serialization = ((app.serialization.LegacyKey) key).serialization;
                app.serialization.LegacyKey.validate(serialization);
                app.primitives.MacPrimitive mac = (app.primitives.MacPrimitive) app.serialization.KeyManagers.REGISTRY.getManager(app.primitives.MacPrimitive.class, serialization.typeUrl).createPrimitive(serialization.value);
                byte[] prefix = app.legacy.LegacyMac.outputPrefix(serialization);
                // The LEGACY output prefix type adds a single zero byte as a suffix; every other
                // prefix type gets an empty suffix.
                byte[] suffix = serialization.outputPrefixType.equals(app.proto.OutputPrefixTypeProto.LEGACY) ? new byte[]{0} : new byte[0];
                return new app.legacy.LegacyMac(mac, prefix, suffix);
            }
        }
    }

    /**
     * Only the ChaCha20Poly1305 type URL is accepted; any other URL throws
     * IllegalArgumentException, not GeneralSecurityException.
     */
    @Override
    public final app.primitives.KeyParameters parseParameters(app.serialization.SerializedParameters serialization) throws GeneralSecurityException {
        app.proto.KeyTemplateProto template = serialization.keyTemplate;
        if (!template.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
            throw new IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseParameters: " + template.getTypeUrl());
        }
        try {
            // The parsed format is not kept; parsing only proves the value is well formed, and a
            // failure is rethrown as GeneralSecurityException.
            app.proto.ChaChaKeyFormatProto.parseFrom(template.getValue(), com.google.crypto.tink.shaded.protobuf.OooOOOO_2.OooO00o());
        } catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException("Parsing ChaCha20Poly1305Parameters failed: ", e);
        }
        // The returned parameters depend only on the template's output prefix type.
        app.aead.ChaChaParameters.Variant variant = app.chacha.ChaChaVariants.toVariant(template.getOutputPrefixType());
        return new app.aead.ChaChaParameters(variant);
    }

    /**
     * Ranks a codec by its name: 1 for names starting with OMX.google or c2.android, -1 for
     * OMX.MTK.AUDIO.DECODER.RAW on SDK below 26, and 0 otherwise; that MTK name gives -1 on SDK 25
     * and 0 on SDK 26.
     */
    @Override
    public final int OooO0O0(Object values) {
        String str = ((androidx.media3.exoplayer.mediacodec.OooO0Oo_2) values).OooO00o;
        if (!str.startsWith("OMX.google") && !str.startsWith("c2.android")) {
            int i = app.mediautil.CommonUtils.SDK_INT;
            if (i < 26 && str.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
                return -1;
            }
            return 0;
        }
        return 1;
    }

    /**
     * Each call returns a new one-element array, so a caller may change it without affecting later
     * calls.
     */
    @Override
    public final app.extract.ContainerExtractor[] createExtractors() {
        return new app.extract.ContainerExtractor[]{new app.formats.FormatExtractor()};
    }

    /**
     * Roles 6, 7 and 8 expect an EventListener and all other roles a PlaybackListener; a listener
     * of the wrong type throws ClassCastException, and the getClass calls only throw
     * NullPointerException on null.
     */
    @Override
    public final void invoke(Object obj) {
        switch (this.typeId) {
            case 6:
                ((app.callback.EventListener) obj).getClass();
                return;
            case 7:
                ((app.callback.EventListener) obj).getClass();
                return;
            case 8:
                ((app.callback.EventListener) obj).getClass();
                return;
            case 18:
                ((app.analytics.PlaybackListener) obj).getClass();
                return;
            case 19:
                ((app.analytics.PlaybackListener) obj).getClass();
                return;
            default:
                ((app.analytics.PlaybackListener) obj).getClass();
                return;
        }
    }
}
