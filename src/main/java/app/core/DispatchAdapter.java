/*
 * Bundles many unrelated single-method callbacks into one final class, so one instance can serve
 * as a mapper, a channel factory, an event handler, or a key serialization, parsing or
 * construction function. The kind field is set once in a constructor and is the only instance
 * state. Only invoke and createPrimitive branch on it, and the EventInfo constructors fix it at
 * 15, 16 or 17. The other callbacks ignore kind. The static helpers need no instance; they build
 * lists and strings, map codes, do integer arithmetic and run a compare-and-set loop.
 */
package app.core;

import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoTimeoutException;
import androidx.media3.exoplayer.audio.AudioSink;

import app.billing.override.ProductDetailsListener;
import app.callback.AnalyticsCallback;
import app.coroutines.CancellableContinuation;
import app.coroutines.ContinuationState;
import app.crypto.Key;
import app.crypto.cmac.AesCmacKey;
import app.crypto.cmac.AesCmacParameters;
import app.crypto.core.Aead;
import app.crypto.core.KmsClient;
import app.crypto.core.KmsClients;
import app.crypto.core.Parameters;
import app.crypto.keys.AesEaxKey;
import app.crypto.keys.EnvelopeKey;
import app.crypto.mac.CmacMac;
import app.crypto.mac.CmacPrf;
import app.crypto.prf.CmacPrfKey;
import app.crypto.prf.CmacPrfParameters;
import app.crypto.serialization.BigIntegers;
import app.crypto.serialization.KeySerializer;
import app.crypto.serialization.ParametersParser;
import app.crypto.serialization.PrimitiveConstructor;
import app.crypto.serialization.ProtoKeySerialization;
import app.crypto.serialization.ProtoParametersSerialization;
import app.crypto.signature.RsaSsaPkcs1Parameters;
import app.crypto.signature.serialization.RsaSsaPkcs1ProtoSerialization;
import app.crypto.util.Bytes;
import app.data.DataItem;
import app.events.EventDispatcher;
import app.function.Mapper;
import app.hex.SettingsAction;
import app.hex.ToolbarAction;
import app.io.InputSource;
import app.io.parse.Parser;
import app.io.parse.ParserConfig;
import app.listener.PlaybackListener;
import app.media.MediaSessionInfo;
import app.media.transcode.DecoderEvaluation;
import app.net.DefaultChannel;
import app.playstore.task.TaskHandle;
import app.security.keyserialization.AesEaxSerialization;
import app.security.keyserialization.EnvelopeAead;
import app.util.ListenerGroup;
import app.util.ValueConsumer;
import appupdate.api.Updater;

import com.applovin.impl.c3;
import com.applovin.impl.m5;
import com.chartboost.sdk.impl.mg;
import com.chartboost.sdk.impl.sg;
import com.google.android.gms.internal.cast.zzru;
import com.google.android.gms.internal.gtm.zzto;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import io.netty.channel.Channel;
import io.netty.channel.ChannelFactory;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class DispatchAdapter implements Mapper, ChannelFactory, ProductDetailsListener, ListenerGroup.Event, ValueConsumer, androidx.media3.session.OooOo0o_2.OooO0o0_2, mg, EventDispatcher.Handler, KeySerializer.SerializationFunction, ParametersParser.ParsingFunction, PrimitiveConstructor.ConstructionFunction {
    // Selects which of the shared callbacks' behaviours this instance performs.
    public final int kind;

    /**
     * The caller chooses kind, which matters only in two places: invoke treats 13 to 17 specially,
     * and createPrimitive treats 24 specially.
     */
    public DispatchAdapter(int i) {
        this.kind = i;
    }

    /**
     * A null item fails at requireNonNull before anything is added. The result is unmodifiable, so
     * calling add or set on it throws UnsupportedOperationException.
     */
    public static List singletonList(DataItem item) {
        Object[] objArr = {item};
        ArrayList arrayList = new ArrayList(1);
        Object obj = objArr[0];
        Objects.requireNonNull(obj);
        arrayList.add(obj);
        return Collections.unmodifiableList(arrayList);
    }

    /**
     * Maps 1, 2, 3 and 4 to 0, 1, 2 and 1000, and unmapCode reverses the mapping. Any other input
     * reaches throw null and so raises a NullPointerException.
     */
    public static int mapCode(int i) {
        if (i == 1) {
            return 0;
        }
        if (i == 2) {
            return 1;
        }
        if (i != 3) {
            if (i == 4) {
                return 1000;
            }
            throw null;
        }
        return 2;
    }

    /**
     * Adds i2 and i3 to the value that zzru.OooO0Oo derives from i. sumEncodedSizes follows the
     * same pattern with zzto.zzD.
     */
    public static int combineSizes(int i, int i2, int i3) {
        return zzru.OooO0Oo(i) + i2 + i3;
    }

    /**
     * Multiplies before dividing, in int arithmetic, so a large i*i2 can wrap and the division
     * truncates toward zero. The max then acts as a floor of i5. Example: (7,3,2,1,5) gives
     * 21/2=10, plus 1 is 11, and max(11,5) is 11; with a floor of 20 it returns 20. An i3 of zero
     * throws ArithmeticException.
     */
    public static int scaleClamped(int i, int i2, int i3, int i4, int i5) {
        return Math.max(i * i2 / i3 + i4, i5);
    }

    /**
     * A new Parser is created from config on every call, so no parser state carries over between
     * calls. Any IOException from parse reaches the caller.
     */
    public static Object parseWith(ParserConfig config, InputSource source) throws IOException {
        return new Parser(config).parse(source);
    }

    /**
     * Commas go only between elements, never at the end: [a, b, c] gives a,b,c, a single element
     * comes back unchanged, and an empty list gives an empty string. Each element must be a
     * CharSequence, or the cast throws ClassCastException.
     */
    public static String joinWithComma(ArrayList arrayList) {
        StringBuilder sb = new StringBuilder();
        Iterator it = arrayList.iterator();
        if (it.hasNext()) {
            while (true) {
                sb.append((CharSequence) it.next());
                if (!it.hasNext()) {
                    break;
                }
                sb.append(",");
            }
        }
        return sb.toString();
    }

    /**
     * Calls Updater.set on the first composer first, then Updater.init on the second, in that
     * order.
     */
    public static void applyLayout(int i, androidx.compose.runtime.OooO00o_2 composer, SettingsAction settingsAction, androidx.compose.runtime.OooO00o_2 composer2, ToolbarAction toolbarAction) {
        Updater.set(composer, i, settingsAction);
        Updater.init(composer2, toolbarAction);
    }

    /**
     * Appends into the caller's builder and returns nothing, so the caller reads sb afterwards.
     * Example: (sb, 3, "x", 4, "y") appends 3x4y.
     */
    public static void appendAll(StringBuilder sb, int i, String str, int i2, String str2) {
        sb.append(i);
        sb.append(str);
        sb.append(i2);
        sb.append(str2);
    }

    public static int sumEncodedSizes(int i, int i2, int i3) {
        return zzto.zzD(i) + i2 + i3;
    }

    /**
     * Retries while the field still holds expected. It returns false as soon as another thread has
     * stored a different state, and true once its own swap succeeds.
     */
    public static boolean compareAndSetLoop(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, CancellableContinuation continuation, ContinuationState expected, ContinuationState update) {
        while (!atomicReferenceFieldUpdater.compareAndSet(continuation, expected, update)) {
            if (atomicReferenceFieldUpdater.get(continuation) != expected) {
                return false;
            }
        }
        return true;
    }

    // Inverse of mapCode; unknown codes give 0.
    public static int unmapCode(int i) {
        // Example round trip: mapCode(4) is 1000, and unmapCode(1000) is 4.
        if (i == 0) {
            return 1;
        }
        if (i == 1) {
            return 2;
        }
        if (i == 2) {
            return 3;
        }
        if (i == 1000) {
            return 4;
        }
        return 0;
    }

    @Override // io.netty.channel.ChannelFactory
    public Channel newChannel() {
        // Builds a fresh DefaultChannel on every call; no channel is shared between calls.
        return new DefaultChannel();
    }

    @Override
    public void invoke(Object obj) {
        // Kind 13 reports a timed-out player release to the listener as a player error. Kinds 14
        // to 17 expect an AnalyticsCallback, and any other kind expects a PlaybackListener. In
        // those cases the cast and getClass only check the type and non-null, so a wrong argument
        // throws ClassCastException or NullPointerException.
        switch (this.kind) {
            case 13:
                MediaSessionInfo.Listener listener = (MediaSessionInfo.Listener) obj;
                int i = androidx.media3.exoplayer.OooO0o0_2.o00O0O;
                // The timeout is wrapped in an ExoPlaybackException with type 2 and error code
                // 1003 before being handed to onPlayerError.
                listener.onPlayerError(new ExoPlaybackException(2, new ExoTimeoutException("Player release timed out."), 1003));
                return;
            case 14:
                ((AnalyticsCallback) obj).getClass();
                return;
            case 15:
                ((AnalyticsCallback) obj).getClass();
                return;
            case 16:
                ((AnalyticsCallback) obj).getClass();
                return;
            case 17:
                ((AnalyticsCallback) obj).getClass();
                return;
            default:
                ((PlaybackListener) obj).getClass();
                return;
        }
    }

    @Override // com.chartboost.sdk.impl.mg
    public boolean a() {
        // Returns whatever sg.h() gives at call time; nothing is cached.
        return sg.h();
    }

    /**
     * The argument must be a TaskHandle; any other type throws ClassCastException before complete
     * is called.
     */
    @Override
    public void accept(Object obj) {
        ((TaskHandle) obj).complete();
    }

    public DispatchAdapter(int i, long j, long j2, Object obj, String str) {
        // kind comes from i; j, j2, obj and str are not stored in the instance.
        this.kind = i;
    }

    public DispatchAdapter(AnalyticsCallback.EventInfo eventInfo, int i) {
        // Fixes kind at 16, whatever eventInfo and i are, so invoke takes its AnalyticsCallback
        // branch.
        this.kind = 16;
    }

    public DispatchAdapter(AnalyticsCallback.EventInfo eventInfo, androidx.media3.common.OooO00o_2 format, DecoderEvaluation evaluation) {
        // Fixes kind at 15, so invoke takes its AnalyticsCallback branch.
        this.kind = 15;
    }

    public DispatchAdapter(AnalyticsCallback.EventInfo eventInfo, AudioSink.OooO00o_2 config) {
        // Fixes kind at 17, so invoke takes its AnalyticsCallback branch.
        this.kind = 17;
    }

    @Override
    public Object createPrimitive(Key key) throws GeneralSecurityException {
        // Kind 24 expects an EnvelopeKey, and every other kind expects an AesCmacKey. A key of the
        // wrong class throws ClassCastException.
        switch (this.kind) {
            case 24:
                EnvelopeKey envelopeKey = (EnvelopeKey) key;
                // The KMS client is chosen by the key URI in the key's parameters. Its Aead is
                // then paired with the DEK spec built from the key to form the envelope AEAD.
                KmsClient kmsClient = KmsClients.get(envelopeKey.parameters.keyUri);
                String str = envelopeKey.parameters.keyUri;
                Aead aead = kmsClient.getAead();
                return new EnvelopeAead(aead, envelopeKey.dekSpec.build());
            default:
                AesCmacKey aesCmacKey = (AesCmacKey) key;
                AesCmacParameters parameters = aesCmacKey.parameters;
                int i = parameters.keySizeBytes;
                // Only 32-byte keys pass. A 16-byte key, for example, is rejected with
                // GeneralSecurityException before any MAC object is created.
                if (i != 32) {
                    throw new GeneralSecurityException("AesCmacKey size wrong, must be 32 bytes");
                }
                CmacMac cmacMac = new CmacMac();
                CmacPrf.create(CmacPrfKey.create(CmacPrfParameters.create(i), aesCmacKey.keyBytes));
                aesCmacKey.outputPrefix.toByteArray();
                AesCmacParameters.Variant legacy = AesCmacParameters.Variant.LEGACY;
                if (parameters.variant.equals(legacy)) {
                    Arrays.copyOf(CmacMac.FORMAT_VERSION, 1);
                }
                return cmacMac;
        }
    }

    @Override
    public Parameters parseParameters(ProtoParametersSerialization serialization) throws GeneralSecurityException {
        cynonix.KeyTemplate keyTemplate = serialization.keyTemplate;
        // Only the RsaSsaPkcs1PrivateKey type URL is accepted. Any other URL throws
        // IllegalArgumentException rather than GeneralSecurityException.
        if (keyTemplate.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PrivateKey")) {
            try {
                // The key format is parsed from the template's value bytes. A malformed value is
                // rethrown below as GeneralSecurityException, with the parse error as its cause.
                cynonix.RsaSsaPkcs1KeyFormat keyFormat = cynonix.RsaSsaPkcs1KeyFormat.parseFrom(keyTemplate.getValue(), com.google.crypto.tink.shaded.protobuf.OooOOOO_2.OooO00o());
                RsaSsaPkcs1Parameters.Builder builder = RsaSsaPkcs1Parameters.builder();
                cynonix.HashType hashType = keyFormat.getParams().getHashType();
                builder.hashType = RsaSsaPkcs1ProtoSerialization.HASH_TYPE_CONVERTER.fromProtoEnum(hashType);
                // The exponent bytes are read as unsigned, so 01 00 01 gives 65537, and a leading
                // byte of 0x80 or more still yields a positive number.
                builder.publicExponent = BigIntegers.fromUnsignedBytes(keyFormat.getPublicExponent().OooOoOO());
                builder.modulusSizeBits = keyFormat.getModulusSizeInBits();
                cynonix.OutputPrefixType outputPrefixType = keyTemplate.getOutputPrefixType();
                // The variant is taken from the template's output prefix type, not from the parsed
                // key format.
                builder.variant = RsaSsaPkcs1ProtoSerialization.VARIANT_CONVERTER.fromProtoEnum(outputPrefixType);
                return builder.build();
            } catch (InvalidProtocolBufferException e) {
                throw new GeneralSecurityException("Parsing RsaSsaPkcs1Parameters failed: ", e);
            }
        }
        throw new IllegalArgumentException("Wrong type URL in call to RsaSsaPkcs1ProtoSerialization.parseParameters: " + keyTemplate.getTypeUrl());
    }

    @Override // androidx.media3.session.OooOo0o_2.OooO0o0_2
    public Object OooO0oO(androidx.media3.session.OooOOo_2 session, androidx.media3.session.OooOOo0_2.OooO0Oo_2 controllerInfo, int i) {
        ((androidx.media3.session.OooOOO_2) session).OooOo00(controllerInfo);
        throw null;
    }

    @Override
    public ProtoKeySerialization createKeyProto(Key key) throws GeneralSecurityException {
        AesEaxKey aesEaxKey = (AesEaxKey) key;
        com.google.crypto.tink.shaded.protobuf.OooOo0o_2.OooO00o_2 builder = cynonix.AesEaxKeyProto.newBuilder();
        // The parameters are converted to their proto form first. The key bytes are then written
        // in a second step, below.
        cynonix.AesEaxParams params = AesEaxSerialization.toProtoParams(aesEaxKey.parameters);
        builder.OooO0o0();
        cynonix.AesEaxKeyProto.setParams((cynonix.AesEaxKeyProto) builder.Oooo0, params);
        byte[] keyValue = ((Bytes) aesEaxKey.keyBytes.value).toByteArray();
        // The byte string covers the whole key array, from offset 0 to its full length.
        com.google.crypto.tink.shaded.protobuf.OooO_2.OooO0o_2 byteString = com.google.crypto.tink.shaded.protobuf.OooO_2.OooOOO(0, keyValue.length, keyValue);
        builder.OooO0o0();
        cynonix.AesEaxKeyProto.setKeyValue((cynonix.AesEaxKeyProto) builder.Oooo0, byteString);
        // The serialization records the AesEax type URL, SYMMETRIC key material, the output prefix
        // derived from the variant, and the key's id requirement.
        ProtoKeySerialization keySerialization = ProtoKeySerialization.create("type.googleapis.com/google.crypto.tink.AesEaxKey", ((cynonix.AesEaxKeyProto) builder.OooO0O0()).toByteString(), cynonix.KeyData.KeyMaterialType.SYMMETRIC, AesEaxSerialization.toOutputPrefixType(aesEaxKey.parameters.variant), aesEaxKey.idRequirement);
        return keySerialization;
    }

    @Override
    public Object apply(Object obj) {
        // The argument is cast to m5, and the result of c3.OooO0o0 is returned as is.
        return c3.OooO0o0((m5) obj);
    }
}
