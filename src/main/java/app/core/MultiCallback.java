/*
 * One object serves many callback interfaces, and the int kind fixed at construction picks which
 * branch the shared methods run. constructPrimitive turns key data into an RSA-PSS verifier by
 * default or, for kind 19, checks AES-GCM parameters and returns a GcmCipher. apply and invoke
 * branch on kind the same way. parseKey and serializeKey convert between AES-CTR-HMAC key
 * serializations and key objects, and onConsentFormLoadSuccess logs the consent-form load time and
 * either shows the form or stores it. Static helpers cover hash combining, string building,
 * logging, a compare-and-set retry and an enum number lookup.
 */
package app.core;

import dramerex.fn1;
import dramerex.rb1;

import android.app.Activity;
import android.os.Bundle;
import android.util.JsonReader;

import androidx.media3.common.VideoFrameProcessingException;

import com.applovin.impl.c3;
import com.applovin.impl.m5;
import com.dalvevan.chromecast.ui.SplashActivity;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.hivemq.client.internal.mqtt.handler.publish.outgoing.MqttOutgoingQosHandler;
import com.hivemq.client.internal.mqtt.message.publish.mqtt3.Mqtt3PublishView;
import com.hivemq.client.mqtt.mqtt5.message.publish.Mqtt5Publish;
import com.mbridge.msdk.foundation.tools.q0;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.NoSuchProviderException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPublicKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import javax.crypto.spec.SecretKeySpec;

import remote.market.analytics.AnalyticsManager;

import app.function.Transformer;
import app.result.ResultCallback;
import app.callback.EventCallback;
import app.reader.ReaderCallback;
import app.transform.ResultTransformer;
import app.crypto.KeyData;
import app.crypto.internal.ParserHolder;
import app.crypto.internal.KeyListenerHolder;
import app.crypto.internal.TagListener;
import app.crypto.internal.EnumConverter;
import app.crypto.internal.SerializedKey;
import app.crypto.internal.KeySerialization;
import app.chain.ChainCallback;
import app.server.ServerCallback;
import app.crypto.aead.GcmKey;
import app.crypto.aead.GcmParameters;
import app.crypto.aead.CtrHmacParameters;
import app.crypto.aead.CtrHmacKey;
import app.crypto.util.ImmutableBytes;
import app.crypto.subtle.GcmCipher;
import app.crypto.subtle.KeyValidators;
import app.crypto.subtle.HashAlgorithm;
import app.crypto.subtle.PssVerifier;
import app.crypto.subtle.EngineFactory;
import app.crypto.fips.FipsUtil;
import app.crypto.support.GcmSupport;
import app.crypto.support.ProtoConverters;
import app.crypto.signature.PssPublicKey;
import app.crypto.signature.PssParameters;
import app.crypto.provider.ProviderPssVerifier;
import app.crypto.proto.CtrHmacKeyProto;
import app.coroutines.ValueHolder;
import app.events.EventListener;
import app.media.MediaListener;
import app.tuple.KeyValuePair;
import app.ads2.ConsentManager;
import app.ads2.ConsentDismissListener;
import app.bundles.BundleFactory;
import app.eventlog.EventLogger;
import app.ui7.ActivityTracker;

public final class MultiCallback implements Transformer.Transform, ResultCallback, EventCallback,
        ReaderCallback.Listener, androidx.media3.exoplayer.drm.OooO0O0_2.OooO0O0_3,
        UserMessagingPlatform.OnConsentFormLoadSuccessListener, ResultTransformer.Listener, ParserHolder.Listener,
        KeyListenerHolder.Listener, TagListener.Listener, ChainCallback.Listener, ServerCallback,
        androidx.media3.effect.OooOO0_2.OooO00o_2 {
    /**
     * Selects the branch taken in constructPrimitive, apply and invoke; being final, one instance
     * keeps one behaviour for its whole lifetime.
     */
    public final int kind;
    
    public MultiCallback(final int kind) {
        this.kind = kind;
    }
    
    /**
     * Adds offset to the list's hash and multiplies, in int arithmetic that wraps on overflow; for
     * example a hash of 10, offset 3 and multiplier 31 give 403.
     */
    public static int combineHash(final ArrayList list, final int offset, final int multiplier) {
        return (list.hashCode() + offset) * multiplier;
    }
    
    /**
     * Stores valueSupplierBase under key in the first map, but the returned fn1 wraps the separate
     * dest map, which may or may not be the same object.
     */
    public static fn1 putAndWrap(final LinkedHashMap linkedHashMap, final String key, final ValueSupplierBase valueSupplierBase, final LinkedHashMap dest) {
        linkedHashMap.put(key, valueSupplierBase);
        return new fn1(dest);
    }
    
    /**
     * Joins the parts as prefix, value, middle, suffix; for example 5 with "a", "b", "c" gives
     * "a5bc".
     */
    public static String concat(final int value, final String prefix, final String middle, final String suffix) {
        return new StringBuilder(prefix).append(value).append(middle).append(suffix).toString();
    }
    
    /**
     * The caller's builder is changed in place and its whole text returned; a null message appends
     * the text null.
     */
    public static String appendMessage(final Throwable t, final StringBuilder sb) {
        sb.append(t.getMessage());
        return sb.toString();
    }
    
    /**
     * Formats only the first n elements; if n exceeds the array length, Arrays.copyOf pads with
     * nulls, and a negative n throws NegativeArraySizeException.
     */
    public static String print(final Object[] array, final int n, final String format, final StringBuilder sb) {
        sb.append(String.format(format, Arrays.copyOf(array, n)));
        return sb.toString();
    }
    
    /**
     * Passes s together with the builder's full text, message included, to q0.a.
     */
    public static void log(final String s, final StringBuilder sb, final Throwable t) {
        sb.append(t.getMessage());
        q0.a(s, sb.toString());
    }
    
    // Retries the compare-and-set as long as the field still holds the expected value.
    public static boolean compareAndSetLoop(final AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, final ValueHolder valueHolder, final ValueHolder valueHolder2, final ValueHolder valueHolder3) {
        // Returns true on the first successful swap, and false only once a failed attempt finds
        // the field no longer holding valueHolder2.
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(valueHolder, valueHolder2, valueHolder3)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(valueHolder) == valueHolder2);
        return false;
    }
    
    /**
     * Maps 1 to 7 onto one less, so 3 gives 2; 8 throws IllegalArgumentException before the
     * switch, and any other value reaches throw null, which throws NullPointerException.
     */
    public static final int _getNumber(final int n) {
        if (n == 8) {
            final byte[] unused = rb1.a;
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        int n2;
        switch (n) {
            case 1: {
                n2 = 0;
                break;
            }
            case 2: {
                n2 = 1;
                break;
            }
            case 3: {
                n2 = 2;
                break;
            }
            case 4: {
                n2 = 3;
                break;
            }
            case 5: {
                n2 = 4;
                break;
            }
            case 6: {
                n2 = 5;
                break;
            }
            case 7: {
                n2 = 6;
                break;
            }
            case 8: {
                n2 = -1;
                break;
            }
            default: {
                throw null;
            }
        }
        return n2;
    }
    
    /**
     * Returns a new empty TreeSet, so elements added later are kept sorted and those comparing
     * equal are stored once.
     */
    @Override
    public Object createCollection() {
        return new TreeSet<>();
    }
    
    @Override
    public void OooO0OO(final VideoFrameProcessingException ex) {
    }
    
    /**
     * Every kind except 19 treats the key data as a PssPublicKey; a key of the wrong type for the
     * kind throws ClassCastException.
     */
    @Override
    public Object constructPrimitive(final KeyData keyData) throws GeneralSecurityException {
        switch (this.kind) {
            default: {
                final PssPublicKey publicKey = (PssPublicKey) keyData;
                Object o = publicKey;
                final EnumConverter<HashAlgorithm, PssParameters.HashType> converter = PssVerifier.HASH_CONVERTER;
                // ProviderPssVerifier is tried first; the local verifier below is built only when
                // that throws NoSuchProviderException.
                try {
                    o = ProviderPssVerifier.create(publicKey);
                }
                catch (NoSuchProviderException ex) {
                    // Rebuilds the RSA public key from the modulus and the public exponent held in
                    // the parameters, then converts the signature and MGF1 hash types with the
                    // shared converter.
                    final KeyFactory instance = EngineFactory.KEY_FACTORY.policy.getInstance("RSA");
                    final BigInteger modulus = publicKey.modulus;
                    final PssParameters parameters = publicKey.parameters;
                    final BigInteger publicExponent = parameters.publicExponent;
                    final RSAPublicKey rsaPublicKey = (RSAPublicKey) instance.generatePublic(new RSAPublicKeySpec(modulus, publicExponent));
                    final EnumConverter<HashAlgorithm, PssParameters.HashType> hashConverter = PssVerifier.HASH_CONVERTER;
                    final HashAlgorithm sigHash = hashConverter.convert(parameters.sigHashType);
                    final HashAlgorithm mgf1Hash = hashConverter.convert(parameters.mgf1HashType);
                    final byte[] outputPrefix = publicKey.outputPrefix.toByteArray();
                    final PssParameters.Variant legacy = PssParameters.Variant.LEGACY;
                    // The LEGACY variant gets LEGACY_MESSAGE_SUFFIX and every other variant
                    // DEFAULT_MESSAGE_SUFFIX.
                    final byte[] messageSuffix = parameters.variant.equals(legacy) ? PssVerifier.LEGACY_MESSAGE_SUFFIX : PssVerifier.DEFAULT_MESSAGE_SUFFIX;
                    final int saltLength = parameters.saltLength;
                    o = new PssVerifier.Verifier(rsaPublicKey, sigHash, mgf1Hash, saltLength, outputPrefix, messageSuffix);
                }
                return o;
            }
            case 19: {
                final GcmKey gcmKey = (GcmKey) keyData;
                final GcmParameters parameters = gcmKey.parameters;
                // Only an IV size of 12 and a tag size of 16 pass; an IV size of 16, for example,
                // throws with the text Expected IV Size 12, got 16.
                if (parameters.ivSize != 12) {
                    final String message = "Expected IV Size 12, got " + parameters.ivSize;
                    throw new GeneralSecurityException(message);
                }
                final int tagSize = parameters.tagSize;
                if (tagSize != 16) {
                    final String message = "Expected tag Size 16, got " + tagSize;
                    throw new GeneralSecurityException(message);
                }
                final byte[] keyBytes = ((ImmutableBytes) gcmKey.keyBytes.Oooo00o).toByteArray();
                final GcmCipher cipher = new GcmCipher();
                // This compatibility check runs before the key length is validated, so an
                // incompatible FIPS state fails even with a well-sized key.
                if (!FipsUtil.AlgorithmCompatibility.ALGORITHM_REQUIRES_BORINGCRYPTO.isCompatible()) {
                    throw new GeneralSecurityException("Can not use AES-GCM in FIPS-mode, as BoringCrypto module is not available.");
                }
                final int supportMode = GcmSupport.MODE;
                KeyValidators.validateAesKeySize(keyBytes.length);
                new SecretKeySpec(keyBytes, "AES");
                gcmKey.outputPrefix.toByteArray();
                return cipher;
            }
        }
    }
    
    @Override
    public Object readFrom(final JsonReader jsonReader) {
        return ChainCallback.readFrom(jsonReader);
    }
    
    /**
     * Returns the key's stored serialization after SerializedKey.validate checks it; key data of
     * another type throws ClassCastException.
     */
    @Override
    public KeySerialization serializeKey(final KeyData keyData) throws GeneralSecurityException {
        final KeySerialization serialization = ((SerializedKey) keyData).serialization;
        SerializedKey.validate(serialization);
        return serialization;
    }
    
    @Override
    public KeyData parseKey(final KeySerialization serialization) throws GeneralSecurityException {
        // A wrong type URL throws IllegalArgumentException, unlike the other failures here, which
        // throw GeneralSecurityException.
        if (!serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseKey");
        }
        try {
            final CtrHmacKeyProto protoKey = CtrHmacKeyProto.parseFrom(serialization.value,
                    com.google.crypto.tink.shaded.protobuf.OooOOOO_2.OooO00o());
            // The outer key and both inner keys must each be version 0 before any parameters are
            // built.
            if (protoKey.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            if (protoKey.getAesCtrKey().getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys inner AES CTR keys are accepted");
            }
            if (protoKey.getHmacKey().getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys inner HMAC keys are accepted");
            }
            final CtrHmacParameters.Builder parametersBuilder = CtrHmacParameters.builder();
            // Key sizes come from the stored key values' lengths, so a 32-byte AES value gives an
            // AES key size of 32. IV size, tag size and hash come from the proto params, and the
            // variant from the serialization's output prefix type.
            parametersBuilder.setAesKeySize(protoKey.getAesCtrKey().getKeyValue().size());
            parametersBuilder.setHmacKeySize(protoKey.getHmacKey().getKeyValue().size());
            parametersBuilder.setIvSize(protoKey.getAesCtrKey().getParams().getIvSize());
            parametersBuilder.setTagSize(protoKey.getHmacKey().getParams().getTagSize());
            parametersBuilder.hashType = ProtoConverters.toHashType(protoKey.getHmacKey().getParams().getHash());
            parametersBuilder.variant = ProtoConverters.toVariant(serialization.outputPrefixType);
            final CtrHmacParameters parameters = parametersBuilder.build();
            final CtrHmacKey.Builder keyBuilder = new CtrHmacKey.Builder();
            keyBuilder.aesKeyBytes = null;
            keyBuilder.hmacKeyBytes = null;
            keyBuilder.idRequirement = null;
            keyBuilder.parameters = parameters;
            // Each raw key value goes through ImmutableBytes.copyFrom and is wrapped in OooO0Oo_2
            // before being stored; the id requirement comes from the serialization.
            final byte[] aesKeyBytes = protoKey.getAesCtrKey().getKeyValue().toByteArray();
            keyBuilder.aesKeyBytes = new com.google.android.gms.internal.cast.OooO0Oo_2(ImmutableBytes.copyFrom(aesKeyBytes));
            final byte[] hmacKeyBytes = protoKey.getHmacKey().getKeyValue().toByteArray();
            keyBuilder.hmacKeyBytes = new com.google.android.gms.internal.cast.OooO0Oo_2(ImmutableBytes.copyFrom(hmacKeyBytes));
            keyBuilder.idRequirement = serialization.idRequirement;
            return keyBuilder.build();
        }
        catch (InvalidProtocolBufferException ex) {
            // A malformed protobuf becomes a GeneralSecurityException without the original
            // exception attached as its cause.
            throw new GeneralSecurityException("Parsing AesCtrHmacAeadKey failed");
        }
    }
    
    /**
     * Kind 4 passes an m5 to c3.OooO0oO, kind 5 passes the reactivex value to
     * MqttOutgoingQosHandler.OooO0O0, and every other kind wraps an Mqtt5Publish in an
     * Mqtt3PublishView.
     */
    @Override
    public Object apply(final Object o) {
        switch (this.kind) {
            default: {
                return Mqtt3PublishView.of((Mqtt5Publish) o);
            }
            case 4: {
                return c3.OooO0oO((m5) o);
            }
            case 5: {
                return MqttOutgoingQosHandler.OooO0O0((io.reactivex.OooOO0O_2) o);
            }
        }
    }
    
    /**
     * Each branch only casts and calls getClass, so the only effect is ClassCastException for a
     * wrong type or NullPointerException for null; kinds 10 to 13 expect an EventListener, all
     * others a MediaListener.
     */
    @Override
    public void invoke(final Object o) {
        switch (this.kind) {
            default: {
                ((MediaListener) o).getClass();
                return;
            }
            case 17: {
                ((MediaListener) o).getClass();
                return;
            }
            case 13: {
                ((EventListener) o).getClass();
                return;
            }
            case 12: {
                ((EventListener) o).getClass();
                return;
            }
            case 11: {
                ((EventListener) o).getClass();
                return;
            }
            case 10: {
                ((EventListener) o).getClass();
                return;
            }
        }
    }
    
    @Override
    public void onConsentFormLoadSuccess(final ConsentForm consentForm) {
        final KeyValuePair[] pairs = new KeyValuePair[1];
        // Whole seconds since ConsentManager.requestStartTime, truncated by integer division; 2500
        // ms gives 2.
        final Long duration = (System.currentTimeMillis() - ConsentManager.requestStartTime) / 1000;
        pairs[0] = new KeyValuePair<>("duration", duration);
        // The one bundle is logged to the debug log, AnalyticsManager and EventLogger under the
        // same event name.
        final Bundle bundle = BundleFactory.bundleOf(pairs);
        DebugLog.log("eventName:gdpr_request_success_loading_success---bundle:", "msg", bundle);
        AnalyticsManager.INSTANCE.logEvent("gdpr_request_success_loading_success", bundle);
        EventLogger.INSTANCE.logEvent(bundle, "gdpr_request_success_loading_success");
        final Activity activity = ActivityTracker.getResumedActivity();
        // The form is shown at once only over a resumed activity that is not SplashActivity;
        // otherwise it is kept in ConsentManager.consentForm.
        if (activity != null && !(activity instanceof SplashActivity)) {
            consentForm.show(activity, new ConsentDismissListener());
            return;
        }
        ConsentManager.consentForm = consentForm;
    }
    
    @Override
    public void release() {
    }

    /**
     * Only kind is stored; first and second are accepted but not kept.
     */
    public MultiCallback(final int kind, final Object first, final Object second) {
        this.kind = kind;
    }

    /**
     * Always kind 18, which takes the default branch in constructPrimitive, apply and invoke; the
     * arguments are not stored.
     */
    public MultiCallback(final MediaListener.EventInfo eventInfo, final boolean flag) {
        this.kind = 18;
    }
}
