/*
 * Packs up to three arguments with an integer kind, so that one Runnable class can defer several
 * unrelated calls. run casts first, second and third back to the types that kind expects and
 * performs a single action. Kind 0 gathers event signals into a caller's map for the session, and
 * kinds 1 to 4 forward to library helpers. Kind 5 sends a custom session command if the controller
 * lists it, kind 6 registers a discovered SSDP device, and any other kind wraps a runnable for a
 * dispatcher's executor. The constructor arguments must match the kind, because a mismatched
 * pairing fails with ClassCastException only when run executes.
 */
package app.core;

import dramerex.a63;
import dramerex.ub3;

import android.content.Context;
import android.os.Bundle;

import app.playstore.task.SessionEntry;
import app.playstore.task.SessionError;
import app.playstore.task.SessionTimeline;
import app.task.ActionRunnable;

import callbacks.CommandResultCallback;

import com.applovin.impl.h5;
import com.applovin.impl.i5;
import com.applovin.impl.k4;
import com.applovin.impl.r8;
import com.applovin.impl.sdk.network.e;
import com.applovin.impl.u5;
import com.applovin.sdk.AppLovinPostbackListener;
import com.connectsdk.core.Util;
import com.google.common.util.concurrent.ListenableFuture;

import executors.TaskDispatcher;
import executors.TaskEntry;

import futures.DirectExecutor;
import futures.FutureOps;

import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import ssdp.SsdpClient;
import ssdp.SsdpDevice;

import tasks.WrappedTask;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Selects the branch in run: 0 to 6 each have their own branch, and every other value falls to
     * the dispatcher branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes kind to 5. The owner argument is not stored, so only the controller, the action string
     * and its Bundle reach run.
     */
    public DispatchRunnable2(androidx.media3.session.OooOOOO_2 owner, androidx.media3.session.OooO_2 controller,
            String string, Bundle bundle) {
        this.kind = 5;
        this.first = controller;
        this.second = string;
        this.third = bundle;
    }

    /**
     * The meaning of obj, obj2 and obj3 depends on i; for example, StateCallable passes the
     * session, the signal map and a Context with i = 0.
     */
    public DispatchRunnable2(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                a63 session = (a63) this.first;
                ub3 sigs = session.g;
                sigs.getClass();
                // Each tracker in sigs.a writes into a fresh map, which is then merged into the
                // caller's map, so a tracker key overwrites the same key already in params.
                HashMap set = new HashMap();
                for (EventTracker ev : (Set<EventTracker>) sigs.a) {
                    ev.trackEvent(set);
                }
                HashMap params = (HashMap) this.second;
                params.putAll(set);
                session.a(params);
                // The f and ctx entries are added after session.a(params), so that call receives
                // the map without them.
                params.put("f", "q");
                params.put("ctx", (Context) this.third);
                return;
            }
            case 1: {
                // Kinds 1 to 4 only unpack the stored objects and forward them to the named static
                // helpers.
                k4.OooO00o((k4) this.first, (String) this.second, (Runnable) this.third);
                return;
            }
            case 2: {
                r8.OooO0o0((r8) this.first, (e) this.second, (AppLovinPostbackListener) this.third);
                return;
            }
            case 3: {
                i5 item = (i5) this.second;
                u5.OooO0O0((u5) this.first, item, (h5.a) this.third);
                return;
            }
            case 4: {
                androidx.media3.exoplayer.OooO_2 player = (androidx.media3.exoplayer.OooO_2) this.first;
                player.getClass();
                // The builder held in second is finished with OooO0oo, and the resulting
                // collection is passed to player.OooO0OO together with third.
                com.google.common.collect.OooOOOO_2 items = ((com.google.common.collect.OooO0oO_2.OooO00o_2) this.second)
                        .OooO0oo();
                player.OooO0OO.OooOo00(items, (androidx.media3.exoplayer.source.OooO0oo_2.OooO0O0_2) this.third);
                return;
            }
            case 5: {
                androidx.media3.session.OooO_2 controller = (androidx.media3.session.OooO_2) this.first;
                controller.Oooo000();
                androidx.media3.session.OooO_2.OooO0O0_2 controllerImpl = controller.OooO0O0;
                // When the controller impl is not connected, the search runs over
                // SessionTimeline.EMPTY and so finds nothing; run then returns without sending.
                Iterator iterator = (!controllerImpl.isConnected() ? SessionTimeline.EMPTY : controllerImpl.OooOoOO())
                        .entries.OooOo_3();
                String action;
                SessionEntry entry;
                // looks for an available custom entry with this action
                do {
                    boolean hasNext = iterator.hasNext();
                    // action is assigned before the exhaustion check, so it is set even when the
                    // loop ends with no match.
                    action = (String) this.second;
                    if (!hasNext) {
                        entry = null;
                        break;
                    }
                    entry = (SessionEntry) iterator.next();
                } while (entry.kind != 0 || !entry.value.equals(action));
                if (entry != null) {
                    controller.Oooo000();
                    SessionTimeline timeline;
                    // The timeline is fetched again, and it must still contain the found entry
                    // before a command is built.
                    if (!controllerImpl.isConnected()) {
                        timeline = SessionTimeline.EMPTY;
                    } else {
                        timeline = controllerImpl.OooOoOO();
                    }
                    timeline.getClass();
                    if (timeline.entries.contains(entry)) {
                        // The command pairs the stored Bundle (third) with the matched action
                        // string.
                        SessionEntry command = new SessionEntry((Bundle) this.third, action);
                        Bundle bundle = Bundle.EMPTY;
                        controller.Oooo000();
                        ListenableFuture future;
                        if (controllerImpl.isConnected()) {
                            future = controllerImpl.OooOoo(command);
                        } else {
                            // If the controller impl has disconnected by this point, an already
                            // completed future holding SessionError(-100) is used, so the callback
                            // still receives a result.
                            future = FutureOps.immediateFuture(new SessionError(-100));
                        }
                        CommandResultCallback callback = new CommandResultCallback(action);
                        DirectExecutor executor = DirectExecutor.INSTANCE;
                        // CommandResultCallback, created with the action, is attached through a
                        // FutureListener on DirectExecutor.INSTANCE.
                        future.addListener(new FutureOps.FutureListener<>(future, callback), executor);
                    }
                }
                return;
            }
            case 6: {
                // For kind 6, first is the location text for the URL, second the device id used as
                // the map key, and third the extra info given to SsdpDevice.
                String location = (String) this.first;
                String id = (String) this.second;
                String info = (String) this.third;
                SsdpDevice device = null;
                try {
                    // A malformed location makes new URL throw. That exception is caught along
                    // with any exception from the SsdpDevice constructor, which leaves device
                    // null.
                    URL url = new URL(location);
                    device = new SsdpDevice(url, id, info);
                } catch (Exception ex) {
                    // a device that can't be created is skipped
                }
                if (device != null) {
                    ConcurrentHashMap<String, SsdpDevice> devices = SsdpClient.devices;
                    // The value put returns tells whether the id was already there, so only the
                    // first sighting of an id is announced; later ones just replace the entry.
                    boolean known = devices.put(id, device) != null;
                    if (!known) {
                        // The post to the UI thread is made while holding the SsdpClient.instance
                        // lock, and ActionRunnable kind 15 receives the new device.
                        synchronized (SsdpClient.instance) {
                            Util.runOnUI(new ActionRunnable(15, device));
                        }
                    }
                }
                return;
            }
            default: {
                // Note the argument order: the runnable is in second and its TaskEntry in third.
                // They are combined into a WrappedTask and executed on the dispatcher's executor.
                TaskDispatcher dispatcher = (TaskDispatcher) this.first;
                Object entry = (TaskEntry) this.third;
                Runnable runnable = (Runnable) this.second;
                WrappedTask task = new WrappedTask(runnable, entry);
                dispatcher.executor.execute(task);
                return;
            }
        }
    }
}
