/*
 * Entry point for preloading: reuses or creates the task registered under request.wie(), then
 * attaches the listener, which may start the download. Afterwards it trims the cache store when
 * one is set.
 */
package app.cache;

import app.contracts.Preloader;
import app.core.AdHelpers;
import app.files.Callback2;
import app.store.CacheStore;

import android.content.Context;

import com.bykv.vk.openvk.ycx.ycx.ycx.sya.OooO00o_2;

public final class PreloadManager implements Preloader {
    @Override
    public final void preload(Context context, OooO00o_2 request, Listener listener) {
        // Locks the same monitor as PreloadRegistry.cancel, so lookup, insert and removal of a
        // task cannot interleave.
        synchronized (PreloadRegistry.class) {
            if (request != null) {
                PreloadTask task = PreloadRegistry.tasks.get(request.wie());
                if (task == null) {
                    task = new PreloadTask(context, request);
                    PreloadRegistry.tasks.put(request.wie(), task);
                    request.lt();
                    request.wie();
                }
                task.addListener(listener);
                request.lt();
                request.wie();
            }
        }
        Callback2 store = AdHelpers.cacheStore;
        if (store != null) {
            ((CacheStore) store).trimCache();
        }
    }
}
