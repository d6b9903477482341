/*
 * One class implements many single-method interfaces, plus static helpers for maps, logging,
 * string building and lock-free field updates. The int field kind is fixed at construction and
 * chooses the branch in the methods that switch on it. constructPrimitive builds ChaCha20-Poly1305
 * for kind 16 and AES-CMAC for any other kind. apply uses c3 for kind 2 and the MQTT exception
 * mapper otherwise. invoke checks a playback or session listener depending on kind. The remaining
 * overrides ignore kind: they parse EAX parameters, serialize RSA parameters, rebuild an ad group
 * from a Bundle and complete tasks.
 */
package app.core;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import app.function.Transformer;
import com.applovin.impl.c3;
import com.applovin.impl.m5;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.hivemq.client.internal.mqtt.exceptions.mqtt3.Mqtt3ExceptionFactory;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class ParamDispatcher implements Transformer, app.mapping.Mapper,
        app.util.EventListeners.Event, androidx.media3.session.OooOO0o_2.OooO00o_2,
        app.util.ValueConsumer, app.events.EventQueue.Event,
        com.google.android.exoplayer2.Bundleable.Creator,
        app.crypto.internal.ParamsParser.ParseFunction, app.crypto.internal.ParamsSerializer.SerializeFunction,
        app.crypto.internal.PrimitiveFactory.ConstructFunction, DiscoveryModule.ComponentProvider {
    /**
     * Chooses the branch in constructPrimitive, apply and invoke; every constructor sets it once
     * and it is final.
     */
    public final int kind;

    /**
     * The value is stored as given; for example 16 makes constructPrimitive build
     * ChaCha20-Poly1305 and 2 makes apply call c3.OooO0OO.
     */
    public ParamDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public Object create(DiscoveryModule.ComponentContainer componentContainer) {
        // Component factory entry point that ignores kind and hands the container to
        // FirebaseSessionsRegistrar.OooO00o.
        return FirebaseSessionsRegistrar.OooO00o(componentContainer);
    }

    /**
     * Only i is stored as kind; the dispatcher argument is not kept.
     */
    public ParamDispatcher(app.callback.PlaybackListener.Dispatcher dispatcher, int i) {
        this.kind = i;
    }

    /**
     * Stores Color.rgb(i, i2, i3) under key str, so components are expected in 0..255 and alpha is
     * opaque; for example (255, 0, 0) stores 0xFFFF0000. The map and the key come last in the
     * argument list.
     */
    public static void putColor(int i, int i2, int i3, HashMap map, String str) {
        map.put(str, Color.rgb(i, i2, i3));
    }

    /**
     * Only i is stored as kind; the three object arguments are not kept.
     */
    public ParamDispatcher(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
    }

    /**
     * Inputs 1..10 map to the odd values 2i-1 (1, 3, ..., 19), and inputs 11..27 map to 2^(i-10),
     * so 11 gives 2, 15 gives 32 and 27 gives 131072. Any other input, 0 included, reaches throw
     * null and raises NullPointerException.
     */
    public static int toBitmask(int i) {
        switch (i) {
            case 1: return 1;
            case 2: return 3;
            case 3: return 5;
            case 4: return 7;
            case 5: return 9;
            case 6: return 11;
            case 7: return 13;
            case 8: return 15;
            case 9: return 17;
            case 10: return 19;
            case 11: return 2;
            case 12: return 4;
            case 13: return 8;
            case 14: return 16;
            case 15: return 32;
            case 16: return 64;
            case 17: return 128;
            case 18: return 256;
            case 19: return 512;
            case 20: return 1024;
            case 21: return 2048;
            case 22: return 4096;
            case 23: return 8192;
            case 24: return 16384;
            case 25: return 32768;
            case 26: return 65536;
            case 27: return 131072;
            default: throw null;
        }
    }

    /**
     * After str the builder appends prefix, suffix, i and then part3, so the int goes between
     * suffix and part3. For example ("a", 5, "b", "c", "d") gives "abc5d". The builder is returned
     * so callers can keep appending.
     */
    public static StringBuilder concatParts(String str, int i, String prefix, String suffix, String part3) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(prefix);
        sb.append(suffix);
        sb.append(i);
        sb.append(part3);
        return sb;
    }

    /**
     * Returns a read-only list holding both interval lists in argument order. A null argument
     * throws NullPointerException before the list is wrapped.
     */
    public static List unmodifiableNonNullList(app.ranges.IntervalList intervalList, app.ranges.IntervalList intervalList2) {
        Object[] arr = new Object[]{intervalList, intervalList2};
        ArrayList list = new ArrayList(2);
        for (int i = 0; i < 2; i++) {
            Object obj = arr[i];
            Objects.requireNonNull(obj);
            list.add(obj);
        }
        return Collections.unmodifiableList(list);
    }

    /**
     * Logs str followed by i at debug level, with str2 as the tag; note that the tag is the last
     * parameter, not the first.
     */
    public static void logDebug(int i, String str, String str2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        Log.d(str2, sb.toString());
    }

    /**
     * Writes value only while the field is null. A failed compare-and-set is retried as long as
     * the field still reads null, so a spurious failure cannot drop the write. Once any non-null
     * value is seen, the method returns and leaves that value in place.
     */
    public static void setOnceIfNull(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, app.concurrent.ContinuationSlot obj, app.concurrent.SlotValue value) {
        while (!atomicReferenceFieldUpdater.compareAndSet(obj, null, value)) {
            if (atomicReferenceFieldUpdater.get(obj) != null) {
                return;
            }
        }
    }

    /**
     * Tries to swap expect for update by reference and returns true on success. After a failure it
     * retries only while the field still holds expect. It returns false once another thread has
     * put a different value there.
     */
    public static boolean compareAndSetRetry(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, app.concurrent.ListNode obj, app.concurrent.ListNode expect, app.concurrent.RemovedNode update) {
        boolean wasSet;
        do {
            wasSet = atomicReferenceFieldUpdater.compareAndSet(obj, expect, update);
            if (wasSet) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(obj) == expect);
        return false;
    }

    @Override
    public void OooO0o0(androidx.media3.session.OooOO0_2 controller) {
        // A disconnected controller makes this a no-op.
        if (!controller.isConnected()) {
            return;
        }
        androidx.media3.session.OooO_2 impl = controller.Oooo0o0();
        // The getClass calls act as null checks, so a null impl or a null impl.OooO0OO throws
        // NullPointerException.
        impl.getClass();
        // The current thread's looper must be the looper of impl.OooO0Oo; Checks.checkState
        // enforces this.
        app.util.Checks.checkState(Looper.myLooper() == impl.OooO0Oo.getLooper());
        impl.OooO0OO.getClass();
    }

    @Override
    public Object constructPrimitive(app.keys.KeyMaterial keyMaterial) throws GeneralSecurityException {
        switch (kind) {
            case 16:
                {
                    signature.serialization.ChaChaPolyKey chaChaKey = (signature.serialization.ChaChaPolyKey) keyMaterial;
                    Object primitive;
                    // Checks whether the ChaCha cipher can be obtained. If cipherInstance throws
                    // GeneralSecurityException, the key bytes are read and a ChaChaAeadWrapper is
                    // returned instead.
                    try {
                        app.security.keyserialization.ChaChaCipherAead.cipherInstance();
                    } catch (GeneralSecurityException e) {
                        byte[] keyBytes = ((app.bytes.ByteSequence) chaChaKey.secret.bytes).toByteArray();
                        chaChaKey.outputPrefix.toByteArray();
                        primitive = new app.security.aead.ChaChaAeadWrapper();
                        new app.security.keyserialization.ChaChaFallbackAead(keyBytes);
                        return primitive;
                    }
                    // Cipher path: the cipher is fetched again, then the FIPS check runs, then the
                    // key must be exactly 32 bytes or InvalidKeyException is thrown.
                    Cipher cipher = app.security.keyserialization.ChaChaCipherAead.cipherInstance();
                    byte[] keyBytes = ((app.bytes.ByteSequence) chaChaKey.secret.bytes).toByteArray();
                    chaChaKey.outputPrefix.toByteArray();
                    cipher.getProvider();
                    primitive = new app.security.keyserialization.ChaChaCipherAead();
                    // Throws when the non-FIPS algorithm is not compatible with the current FIPS
                    // setting.
                    if (!app.security.fips.FipsPolicy.Compatibility.ALGORITHM_NOT_FIPS.isCompatible()) {
                        throw new GeneralSecurityException("Can not use ChaCha20Poly1305 in FIPS-mode.");
                    }
                    if (keyBytes.length != 32) {
                        throw new InvalidKeyException("The key length in bytes must be 32.");
                    }
                    new SecretKeySpec(keyBytes, "ChaCha20");
                    return primitive;
                }
            default:
                {
                    app.security.mac.CmacKey cmacKey = (app.security.mac.CmacKey) keyMaterial;
                    // Only 32-byte CMAC keys pass. The size comes from the key's parameters and is
                    // checked before FIPS, so a 16-byte key fails at once.
                    if (cmacKey.parameters.keySizeBytes != 32) {
                        throw new GeneralSecurityException("AesCmacKey size wrong, must be 32 bytes");
                    }
                    if (!app.security.fips.FipsPolicy.Compatibility.ALGORITHM_NOT_FIPS.isCompatible()) {
                        throw new GeneralSecurityException("Cannot use AES-CMAC in FIPS-mode.");
                    }
                    // A provider-backed CMAC is tried first. If no provider is found, or creation
                    // throws GeneralSecurityException, SoftwareCmac is returned, so provider
                    // errors never propagate.
                    Provider provider = app.crypto.internal.ProviderLookup.findProvider();
                    if (provider != null) {
                        try {
                            return app.security.cmac.ProviderCmac.create(cmacKey, provider);
                        } catch (GeneralSecurityException unused) {
                        }
                    }
                    return new app.security.cmac.SoftwareCmac();
                }
        }
    }

    @Override
    public app.security.core.CryptoParameters parseParameters(app.crypto.internal.ProtoParamsSerialization serialization) throws GeneralSecurityException {
        cynonix.TemplateProto template = serialization.keyTemplate;
        if (!template.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesEaxProtoSerialization.parseParameters: " + template.getTypeUrl());
        }
        try {
            cynonix.EaxKeyFormatProto format = cynonix.EaxKeyFormatProto.parseFrom(template.getValue(), com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite.getEmptyRegistry());
            signature.serialization.EaxParameters.Builder builder = signature.serialization.EaxParameters.builder();
            builder.setKeySizeBytes(format.getKeySize());
            builder.setIvSizeBytes(format.getParams().getIvSize());
            builder.useDefaultTagSize();
            builder.variant = app.security.keyserialization.VariantMapper.toVariant(template.getOutputPrefixType());
            return builder.build();
        } catch (InvalidProtocolBufferException e) {
            // Malformed value bytes are rethrown as GeneralSecurityException, with the parse error
            // as the cause.
            throw new GeneralSecurityException("Parsing AesEaxParameters failed: ", e);
        }
    }

    @Override
    public com.google.android.exoplayer2.Bundleable fromBundle(Bundle bundle) {
        long startTime = bundle.getLong(app.media.ads.AdSchedule.Group.KEY_START_TIME);
        int count = bundle.getInt(app.media.ads.AdSchedule.Group.KEY_COUNT);
        int originalCount = bundle.getInt(app.media.ads.AdSchedule.Group.KEY_ORIGINAL_COUNT);
        ArrayList parcelableArrayList = bundle.getParcelableArrayList(app.media.ads.AdSchedule.Group.KEY_URIS);
        int[] intArray = bundle.getIntArray(app.media.ads.AdSchedule.Group.KEY_STATES);
        long[] longArray = bundle.getLongArray(app.media.ads.AdSchedule.Group.KEY_DURATIONS);
        long resumeOffset = bundle.getLong(app.media.ads.AdSchedule.Group.KEY_RESUME_OFFSET);
        boolean serverInserted = bundle.getBoolean(app.media.ads.AdSchedule.Group.KEY_SERVER_INSERTED);
        if (intArray == null) {
            intArray = new int[0];
        }
        // toArray(new Uri[0]) copies the parcelable list into a Uri array of the same length.
        return new app.media.ads.AdSchedule.Group(startTime, count, originalCount, intArray, parcelableArrayList == null ? new Uri[0] : (Uri[]) parcelableArrayList.toArray(new Uri[0]), longArray == null ? new long[0] : longArray, resumeOffset, serverInserted);
    }

    @Override
    public app.crypto.internal.ProtoParamsSerialization serializeParameters(app.security.core.CryptoParameters parameters) throws GeneralSecurityException {
        app.security.signature.RsaSignatureParameters rsaParameters = (app.security.signature.RsaSignatureParameters) parameters;
        cynonix.TemplateProto.Builder templateBuilder = cynonix.TemplateProto.newBuilder();
        templateBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PrivateKey");
        com.google.crypto.tink.shaded.protobuf.OooOo0o_2.OooO00o_2 formatBuilder = cynonix.RsaKeyFormatProto.newBuilder();
        com.google.crypto.tink.shaded.protobuf.OooOo0o_2.OooO00o_2 paramsBuilder = cynonix.RsaParamsProto.newBuilder();
        app.security.signature.RsaSignatureParameters.HashAlgorithm hashAlgorithm = rsaParameters.hashType;
        cynonix.HashTypeProto hashType = app.security.rsa.RsaProtoConversions.hashTypes.toProto(hashAlgorithm);
        // In the same pattern for every field, OooO0o0 is called before each setter writes into
        // the builder's Oooo0 message, and OooO0O0 returns the message that is then cast.
        paramsBuilder.OooO0o0();
        cynonix.RsaParamsProto.setHashType((cynonix.RsaParamsProto) paramsBuilder.Oooo0, hashType);
        cynonix.RsaParamsProto params = (cynonix.RsaParamsProto) paramsBuilder.OooO0O0();
        formatBuilder.OooO0o0();
        cynonix.RsaKeyFormatProto.setParams((cynonix.RsaKeyFormatProto) formatBuilder.Oooo0, params);
        formatBuilder.OooO0o0();
        cynonix.RsaKeyFormatProto.setModulusSizeInBits((cynonix.RsaKeyFormatProto) formatBuilder.Oooo0, rsaParameters.modulusSizeBits);
        // The BigInteger exponent is turned into protobuf bytes by
        // RsaProtoConversions.encodeBigInteger.
        com.google.crypto.tink.shaded.protobuf.OooO_2.OooO0o_2 publicExponent = app.security.rsa.RsaProtoConversions.encodeBigInteger(rsaParameters.publicExponent);
        formatBuilder.OooO0o0();
        cynonix.RsaKeyFormatProto.setPublicExponent((cynonix.RsaKeyFormatProto) formatBuilder.Oooo0, publicExponent);
        templateBuilder.setValue(((cynonix.RsaKeyFormatProto) formatBuilder.OooO0O0()).toByteString());
        templateBuilder.setOutputPrefixType(app.security.rsa.RsaProtoConversions.outputPrefixes.toProto(rsaParameters.variant));
        return app.crypto.internal.ProtoParamsSerialization.create(templateBuilder.build());
    }

    @Override
    public void accept(Object obj) {
        ((app.tasks.TaskHandle) obj).complete();
    }

    @Override
    public Object apply(Object obj) {
        // kind 2 casts obj to m5 and passes it to c3.OooO0OO. Any other kind treats obj as a
        // Throwable and maps it with Mqtt3ExceptionFactory.map.
        switch (kind) {
            case 2:
                return c3.OooO0OO((m5) obj);
            default:
                return Mqtt3ExceptionFactory.map((Throwable) obj);
        }
    }

    @Override
    public void invoke(Object obj) {
        // Each case casts the listener and calls getClass. Kinds 6 to 9 expect a PlaybackListener,
        // while 13 and every other kind expect a SessionListener. A wrong type throws
        // ClassCastException and null throws NullPointerException.
        switch (kind) {
            case 6:
                {
                    ((app.callback.PlaybackListener) obj).getClass();
                    return;
                }
            case 7:
                {
                    ((app.callback.PlaybackListener) obj).getClass();
                    return;
                }
            case 8:
                {
                    ((app.callback.PlaybackListener) obj).getClass();
                    return;
                }
            case 9:
                {
                    ((app.callback.PlaybackListener) obj).getClass();
                    return;
                }
            case 13:
                {
                    ((app.sessioncallback.SessionListener) obj).getClass();
                    return;
                }
            default:
                {
                    ((app.sessioncallback.SessionListener) obj).getClass();
                    return;
                }
        }
    }

    /**
     * i is ignored and kind is fixed at 11, so apply takes the Mqtt3 branch and invoke expects a
     * SessionListener.
     */
    public ParamDispatcher(int i, app.tasks.TaskOwner owner) {
        this.kind = 11;
    }

    /**
     * kind is fixed at 6, so invoke expects a PlaybackListener.
     */
    public ParamDispatcher(app.callback.PlaybackListener.Dispatcher dispatcher, boolean flag) {
        this.kind = 6;
    }

    /**
     * kind is fixed at 13, so invoke expects a SessionListener.
     */
    public ParamDispatcher(app.sessioncallback.SessionListener.Dispatcher dispatcher, long value) {
        this.kind = 13;
    }
}
