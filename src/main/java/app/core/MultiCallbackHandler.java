/*
 * Gathers many unrelated callback, factory and serializer implementations into one class,
 * alongside static string, layout and atomic compare-and-set helpers. The kind chosen at
 * construction steers only apply and invoke; every other instance method behaves the same for any
 * kind. The interface methods rebuild ad playback state from a Bundle, feed session players, build
 * extractors and queues, log a consent form load failure, and produce a key template and an
 * AES-GCM-SIV primitive.
 */
package app.core;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.amazon.whisperplay.install.RemoteInstallService;
import com.applovin.impl.c3;
import com.applovin.impl.m5;
import com.applovin.impl.o3;
import com.dalvevan.chromecast.firetv.FireReceiverController;
import com.google.android.gms.internal.play_billing.zzo;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.mbridge.msdk.foundation.tools.q0;

import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import remote.market.analytics.AnalyticsManager;

import app.adplayback.AdPlaybackInfo;
import app.ads2.ConsentManager;
import app.aead.EaxSerialization;
import app.aead.GcmSiv;
import app.analytics.AnalyticsListener;
import app.bundle.BundleFactory;
import app.bytes.ByteSequence;
import app.cipherutil.ThreadLocalCipher;
import app.collection.CollectionFactory;
import app.components.ComponentContainer;
import app.components.ComponentProvider;
import app.crypto.LabelStyle;
import app.crypto.ParametersSerializer;
import app.crypto.PrimitiveFactory;
import app.decoder.DecoderEvaluation;
import app.eventlog.EventLogger;
import app.extractor.Extractor;
import app.extractor.ExtractorsFactory;
import app.futures.FutureState;
import app.keys.Key;
import app.keyspec.EaxParameters;
import app.keyspec.SivKey;
import app.operator.Operator;
import app.pair.KeyValuePair;
import app.parameters.TrackSelectionPolicy;
import app.player.PlayerListener;
import app.proto.EaxKeyFormatProto;
import app.proto.EaxParamsProto;
import app.proto.KeyTemplateProto;
import app.session.SessionPlayer;
import app.stream.StreamExtractor;
import app.transform.Mapping;
import app.util.Consumer;
import app.util.ListenerSet;
import app.validation.KeySizeValidator;
import app.waiters.Waiter;

public final class MultiCallbackHandler implements CollectionFactory,
        RemoteInstallService.FutureListener, ListenerSet.Event, ExtractorsFactory, Consumer,
        androidx.media3.session.OooOo0o_2.OooO0OO_2, UserMessagingPlatform.OnConsentFormLoadFailureListener,
        Mapping.Mapper, com.google.android.exoplayer2.OooO0o_2.OooO00o_2, PrimitiveFactory.Creator,
        ParametersSerializer.Serializer, ComponentProvider, Operator {

    // Selects which callback behaviour this instance performs.
    public final int kind;

    /**
     * Kind 4 changes the branch apply takes, and kinds 12 to 15 make invoke cast to
     * AnalyticsListener. Any other kind falls to the default branches.
     */
    public MultiCallbackHandler(int kind) {
        this.kind = kind;
    }

    /**
     * The two extra arguments are accepted but not stored, so only kind affects behaviour.
     */
    public MultiCallbackHandler(int kind, Object value, Object value2) {
        this.kind = kind;
    }

    /**
     * The event time is not kept. These constructors only fix kind (15 here, 12 and 13 below),
     * which sends invoke to its AnalyticsListener branch.
     */
    public MultiCallbackHandler(AnalyticsListener.EventTime eventTime) {
        this.kind = 15;
    }

    public MultiCallbackHandler(AnalyticsListener.EventTime eventTime, long value) {
        this.kind = 12;
    }

    public MultiCallbackHandler(AnalyticsListener.EventTime eventTime, androidx.media3.common.OooO00o_2 format,
            DecoderEvaluation evaluation) {
        this.kind = 13;
    }

    /**
     * Appends the value in lowercase hex without padding, so 255 appends "ff". The return value is
     * the builder's whole text, not just the new part.
     */
    public static String appendHex(int value, StringBuilder builder) {
        builder.append(Integer.toHexString(value));
        return builder.toString();
    }

    /**
     * width and height go to the LayoutParams constructor unchanged, and the single rule is added
     * as a verb with no anchor.
     */
    public static RelativeLayout.LayoutParams layoutParams(int width, int height, int rule) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(rule);
        return params;
    }

    /**
     * These helpers mutate the caller's builder, so repeated calls accumulate text, and each
     * returns the full content so far.
     */
    public static String appendWithSuffix(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * The list is appended through its toString, so for an ArrayList of 1 and 2 with ';' the
     * appended text is "[1, 2];".
     */
    public static String appendList(StringBuilder builder, List list, char suffix) {
        builder.append(list);
        builder.append(suffix);
        return builder.toString();
    }

    public static void logError(String prefix, String tag, Throwable e) {
        // The message is the prefix followed by the throwable's toString, for example "load
        // failed: java.io.IOException: x". The tag passes through unchanged.
        q0.b(tag, new StringBuilder(prefix).append(e).toString());
    }

    // Retries the compare-and-set while the field still holds the expected value.
    public static boolean compareAndSetBilling(AtomicReferenceFieldUpdater updater, zzo target, Object expected,
            Object update) {
        // A failed compareAndSet ends the loop only once the field reads something other than
        // expected. While it still reads expected the attempt repeats, so false means another
        // value really was stored.
        do {
            if (updater.compareAndSet(target, expected, update)) {
                return true;
            }
        } while (updater.get(target) == expected);
        return false;
    }

    public static boolean setIfNull(AtomicReference reference,
            com.google.android.gms.common.api.internal.Oooo0o0_2 value) {
        // Same loop with null as the expected value: it returns true when this call installed
        // value and false once any non-null value is present.
        do {
            if (reference.compareAndSet(null, value)) {
                return true;
            }
        } while (reference.get() == null);
        return false;
    }

    public static boolean compareAndSetFuture(AtomicReferenceFieldUpdater updater, FutureState target,
            Object expected, Waiter update) {
        // Uses the same retry rule as compareAndSetBilling, typed for a FutureState holder and a
        // Waiter update.
        do {
            if (updater.compareAndSet(target, expected, update)) {
                return true;
            }
        } while (updater.get(target) == expected);
        return false;
    }

    // Maps indices 0..13 to 1..14; anything else maps to 0.
    public static int toCode(int index) {
        // For example, toCode(0) is 1 and toCode(13) is 14, while toCode(14) and toCode(-1) both
        // give 0, so 0 also marks an out-of-range index.
        switch (index) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;
            case 8:
                return 9;
            case 9:
                return 10;
            case 10:
                return 11;
            case 11:
                return 12;
            case 12:
                return 13;
            case 13:
                return 14;
            default:
                return 0;
        }
    }

    @Override
    public Object create(ComponentContainer container) {
        // Component creation is handed entirely to FirebaseSessionsRegistrar.
        return FirebaseSessionsRegistrar.OooO0O0(container);
    }

    @Override
    public com.google.android.exoplayer2.OooO0o_2 OooOO0o(Bundle bundle) {
        ArrayList parcelableArrayList = bundle.getParcelableArrayList(AdPlaybackInfo.KEY_AD_GROUPS);
        AdPlaybackInfo.AdGroup[] tracksArray;
        // A missing ad-group list yields an empty array rather than null, so the AdPlaybackInfo
        // constructor always receives an array.
        if (parcelableArrayList == null) {
            tracksArray = new AdPlaybackInfo.AdGroup[0];
        } else {
            tracksArray = new AdPlaybackInfo.AdGroup[parcelableArrayList.size()];
            for (int i = 0; i < parcelableArrayList.size(); i++) {
                // Each entry must be a Bundle, which is rebuilt into an AdGroup through the
                // AdGroup CREATOR in list order.
                tracksArray[i] = (AdPlaybackInfo.AdGroup) AdPlaybackInfo.AdGroup.CREATOR.OooOO0o((Bundle) parcelableArrayList.get(i));
            }
        }
        long durationUs = bundle.getLong(AdPlaybackInfo.KEY_DURATION_US, 0L);
        // Absent keys fall back to duration 0, removed count 0 and position -9223372036854775807,
        // which is Long.MIN_VALUE + 1.
        long positionUs = bundle.getLong(AdPlaybackInfo.KEY_POSITION_US, -9223372036854775807L);
        return new AdPlaybackInfo(tracksArray, durationUs, positionUs, bundle.getInt(AdPlaybackInfo.KEY_REMOVED_COUNT, 0));
    }

    @Override
    public void OooO00o(SessionPlayer player, androidx.media3.session.OooOOo0_2.OooO0Oo_2 controller, List list) {
        // Replaces the player's items with the given list; the controller argument is not
        // consulted.
        player.setItems(list);
    }

    @Override
    public Object apply(Object o) {
        m5 it = (m5) o;
        // Kind 4 maps the m5 through c3.OooO0Oo, and every other kind uses o3.OooO00o. A non-m5
        // argument fails the cast with ClassCastException.
        switch (kind) {
            case 4:
                return c3.OooO0Oo(it);
            default:
                return o3.OooO00o(it);
        }
    }

    @Override
    public void accept(Object o) {
        ((SessionPlayer) o).refresh();
    }

    @Override
    public void invoke(Object obj) {
        // Kinds 12 to 15 cast the argument to AnalyticsListener, and kind 21 and every other kind
        // cast it to PlayerListener. Passing the other listener type throws ClassCastException.
        switch (kind) {
            case 12:
                ((AnalyticsListener) obj).getClass();
                return;
            case 13:
                ((AnalyticsListener) obj).getClass();
                return;
            case 14:
                ((AnalyticsListener) obj).getClass();
                return;
            case 15:
                ((AnalyticsListener) obj).getClass();
                return;
            case 21:
                ((PlayerListener) obj).getClass();
                return;
            default:
                ((PlayerListener) obj).getClass();
                return;
        }
    }

    @Override
    public Extractor[] createExtractors() {
        // Returns a fresh array holding one new StreamExtractor on every call, so callers never
        // share extractor instances.
        return new Extractor[]{new StreamExtractor()};
    }

    @Override
    public Object newInstance() {
        return new ArrayDeque();
    }

    @Override
    public void futureIsNow(Future future) {
        FireReceiverController.onFutureReady(future);
    }

    @Override
    public void onConsentFormLoadFailure(FormError error) {
        KeyValuePair[] pairs = new KeyValuePair[1];
        // Elapsed whole seconds since ConsentManager.lastRequestTime, truncated by integer
        // division: a request 2500 ms ago gives 2.
        Long duration = (System.currentTimeMillis() - ConsentManager.lastRequestTime) / 1000;
        pairs[0] = new KeyValuePair<>("duration", duration);
        Bundle bundle = BundleFactory.of(pairs);
        // The same bundle and event name go to three sinks in turn: ChromecastHelper.logBundle,
        // AnalyticsManager and EventLogger.
        ChromecastHelper.logBundle("eventName:gdpr_request_success_loading_failed---bundle:", "msg", bundle);
        AnalyticsManager.INSTANCE.logEvent("gdpr_request_success_loading_failed", bundle);
        EventLogger.instance.logEvent(bundle, "gdpr_request_success_loading_failed");
    }

    @Override
    public LabelStyle serialize(TrackSelectionPolicy other) throws GeneralSecurityException {
        EaxParameters parameters = (EaxParameters) other;
        KeyTemplateProto.Builder proto = KeyTemplateProto.newBuilder();
        // The template names the AES-EAX key type. Its value is a serialized EaxKeyFormat holding
        // the parameters and key size, and its output prefix type comes from the parameters'
        // variant.
        proto.setTypeUrl("type.googleapis.com/google.crypto.tink.AesEaxKey");
        com.google.crypto.tink.shaded.protobuf.OooOo0o_2.OooO00o_2 formatBuilder = EaxKeyFormatProto.newBuilder();
        EaxParamsProto paramsProto = EaxSerialization.toParamsProto(parameters);
        formatBuilder.OooO0o0();
        EaxKeyFormatProto.setParams((EaxKeyFormatProto) formatBuilder.Oooo0, paramsProto);
        formatBuilder.OooO0o0();
        EaxKeyFormatProto.setKeySize((EaxKeyFormatProto) formatBuilder.Oooo0, parameters.keySizeBytes);
        proto.setValue(((EaxKeyFormatProto) formatBuilder.OooO0O0()).toByteString());
        proto.setOutputPrefixType(EaxSerialization.toPrefixType(parameters.variant));
        return LabelStyle.fromTemplate(proto.OooO0O0());
    }

    @Override
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        SivKey sivKey = (SivKey) key;
        ThreadLocal threadLocal = ThreadLocalCipher.cipher;
        byte[] probe = GcmSiv.probeBytes;
        Cipher cipher;
        try {
            // The cipher comes from a thread-local, so each thread uses its own instance. A null
            // instance and an IllegalStateException during the fetch both surface as
            // GeneralSecurityException.
            cipher = (Cipher) ThreadLocalCipher.cipher.get();
            if (cipher == null) {
                throw new GeneralSecurityException("AES GCM SIV cipher is invalid.");
            }
        } catch (IllegalStateException e) {
            throw new GeneralSecurityException("AES GCM SIV cipher is not available or is invalid.", e);
        }
        // A cipher that fails the GcmSiv compliance check is rejected with IllegalStateException
        // rather than GeneralSecurityException.
        if (!GcmSiv.isCompliant(cipher)) {
            throw new IllegalStateException("Cipher does not implement AES GCM SIV.");
        }
        byte[] keyBytes = ((ByteSequence) sivKey.keyMaterial.value).toByteArray();
        sivKey.outputPrefix.toByteArray();
        GcmSiv siv = new GcmSiv();
        // The key length goes to KeySizeValidator before the GcmSiv object is returned.
        KeySizeValidator.validate(keyBytes.length);
        new SecretKeySpec(keyBytes, "AES");
        return siv;
    }

}
