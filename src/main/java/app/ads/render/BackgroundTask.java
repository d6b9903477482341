/*
 * Runs one of three jobs, chosen by the integer variant fixed at construction, on whatever thread
 * executes this Runnable. Variant 0 measures text inside a nested mutable snapshot and applies the
 * result to the parent snapshot. Variant 1 passes MQTT connect state to MqttConnAckSingle.OooO0o.
 * Any other variant asks the media session field whether an action is allowed before acting. The
 * five Object fields are positional slots whose meaning depends on the variant, so callers must
 * store objects of the types that run() casts each slot back to.
 */
package app.ads.render;

import android.os.Bundle;
import android.os.Trace;

import obrezo.MutableSnapshot;
import obrezo.Snapshot;
import obrezo.SnapshotKt;
import app.base.UnitValue;
import app.collections.ItemState;
import app.geometry.LayoutDirection;
import app.geometry.LayoutParams;
import app.registry.TextStyle;
import app.text.TextMeasure;
import app.texttasks.Measure;
import app.tiktok.parser.AppUtilities;

import com.hivemq.client.internal.mqtt.MqttClientConfig;
import com.hivemq.client.internal.mqtt.handler.connect.MqttConnAckFlow;
import com.hivemq.client.internal.mqtt.handler.connect.MqttConnAckSingle;
import com.hivemq.client.internal.mqtt.message.connect.MqttConnect;
import com.hivemq.client.mqtt.exceptions.ConnectionFailedException;

import java.io.Serializable;

/**
 * One class carries the arguments for all three jobs in untyped slots, and run() restores their
 * types by casting.
 */
public final class BackgroundTask implements Runnable {
    // Selects which of the three tasks run() performs.
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Arguments fill slots first to fifth in order. Variant 0 expects style, direction, text,
     * layout params and font input. Variant 1 expects client config, exception, connect message,
     * ack flow and channel object.
     */
    public BackgroundTask(Object arg1, Serializable arg2, Object arg3, Object arg4, Object arg5, int id) {
        this.variant = id;
        this.first = arg1;
        this.second = arg2;
        this.third = arg3;
        this.fourth = arg4;
        this.fifth = arg5;
    }

    /**
     * Fixes the variant at 2, which run() handles in its default branch. The slot order differs
     * from the argument order: the String goes to third, the callback object to fourth and the
     * Bundle to fifth.
     */
    public BackgroundTask(androidx.media3.session.OooOOO0_2 arg1, androidx.media3.session.OooOOo0_2.OooO0Oo_2 arg2, androidx.media3.session.legacy.OooO0oO_2.OooO0oo_2 arg3, Bundle arg4, String arg5) {
        this.variant = 2;
        this.first = arg1;
        this.second = arg2;
        this.fourth = arg3;
        this.fifth = arg4;
        this.third = arg5;
    }

    @Override
    public final void run() {
        kotlin.Unit result;
        switch (variant) {
            case 0:
                TextStyle textStyle = (TextStyle) first;
                LayoutDirection layoutDirection = (LayoutDirection) second;
                String list = (String) third;
                LayoutParams localizationCacheHeader = (LayoutParams) fourth;
                TextMeasure.Input fontFamilyResolver = (TextMeasure.Input) fifth;
                
                // The trace section labels the whole measurement in a system trace, and the outer
                // finally ends it even when snapshot creation throws.
                Trace.beginSection("BackgroundTextMeasurement");

                try {
                    // Measures inside a nested mutable snapshot of the current one.
                    Snapshot currentSnapshot = SnapshotKt.currentSnapshot();
                    // Only a MutableSnapshot can give a nested mutable child, so a read-only
                    // current snapshot becomes null here and leads to the exception below.
                    MutableSnapshot parentSnapshot = currentSnapshot instanceof MutableSnapshot ? (MutableSnapshot) currentSnapshot : null;
                    MutableSnapshot mutableSnapshot;
                    if (parentSnapshot == null || (mutableSnapshot = parentSnapshot.takeNestedMutableSnapshot(null, null)) == null) {
                        throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
                    }

                    try {
                        // enter() makes the child current on this thread and returns the snapshot
                        // it replaced. The finally restores that snapshot so later reads on this
                        // thread are not left inside the child.
                        Snapshot previous = mutableSnapshot.enter();
                        try {
                            TextStyle v1DelegateStyle = AppUtilities.resolveTextParams(textStyle, layoutDirection);
                            
                            // The same empty item state is passed for both collection parameters
                            // of Measure.
                            ItemState collection = ItemState.EMPTY;
                            
                            new Measure(list, v1DelegateStyle, collection, collection, fontFamilyResolver, localizationCacheHeader).run();
                            result = UnitValue.INSTANCE;
                        } finally {
                            Snapshot.restoreCurrent(previous);
                        }
                    } catch (Throwable e) {
                        mutableSnapshot.dispose();
                        throw e;
                    }
                    try {
                        // apply() merges the child's writes into the parent and check() raises if
                        // the merge failed. dispose() runs in either case.
                        mutableSnapshot.apply().check();
                    } finally {
                        mutableSnapshot.dispose();
                    }

                } finally {
                    Trace.endSection();
                }
                break;

            case 1:
                io.netty.channel.Oooo0O0_2 blocksCoordinator = (io.netty.channel.Oooo0O0_2) fifth;
                ConnectionFailedException connectRequestData = (ConnectionFailedException) second;
                MqttConnect configContext = (MqttConnect) third;
                // The five slots are cast back to their types and the connect-result handling is
                // handed to MqttConnAckSingle.OooO0o.
                MqttConnAckSingle.OooO0o((MqttClientConfig) first, connectRequestData, configContext, (MqttConnAckFlow) fourth, blocksCoordinator);
                break;

            default:
                androidx.media3.session.OooOOO0_2 mediaCodec = (androidx.media3.session.OooOOO0_2) first;
                androidx.media3.session.OooOOo0_2.OooO0Oo_2 rendererConfig = (androidx.media3.session.OooOOo0_2.OooO0Oo_2) second;
                // The session field OoooO0O is queried with the config object and code 50003, and
                // its boolean result picks the branch below.
                boolean allowed = mediaCodec.OoooO0O.OooOO0O(rendererConfig, 50003);
                androidx.media3.session.legacy.OooO0oO_2.OooO0oo_2 bufferEntry = (androidx.media3.session.legacy.OooO0oO_2.OooO0oo_2) fourth;
                
                if (allowed) {
                    ((Bundle) fifth).getClass();
                    throw null;
                } else {
                    // When the check fails, the callback object from slot fourth receives null.
                    bufferEntry.OooO0o(null);
                }
                break;
        }
    }
}
