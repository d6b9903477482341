/*
 * One preload download for a request, with a temp file it writes into and a final file it is
 * renamed to on completion. The first listener passed to addListener triggers either an immediate
 * success (data already cached, possibly copied from a sibling directory) or a ranged request
 * handed to DownloadCallback. Later listeners just join while running is set. Listener
 * notifications share the Listener.class lock with DownloadCallback.
 */
package app.cache;

import app.config.AppConfigHolder;
import app.contracts.Preloader;
import app.core.AdHelpers;
import app.core.CompatHelper;
import app.core.KeyBuilder;

import android.content.Context;

import com.bykv.vk.openvk.ycx.ycx.ycx.sya.OooO00o_2;
import com.bytedance.sdk.component.utils.ul;
import com.bytedance.sdk.component.zb.ycx.ea;
import com.bytedance.sdk.component.zb.ycx.ok;
import com.bytedance.sdk.openadsdk.oty.sya;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class PreloadTask {
    public final Context context;
    public final OooO00o_2 request;
    /**
     * Volatile because PreloadRegistry.cancel sets it while the download callback thread polls it.
     */
    public volatile boolean cancelled = false;
    public File tempFile = null;
    public File finalFile = null;
    /**
     * Holds Preloader.Listener objects; notification loops iterate it under the Listener.class
     * lock.
     */
    public final ArrayList listeners = new ArrayList();
    public volatile boolean running = false;

    public PreloadTask(Context context, OooO00o_2 request) {
        this.context = context;
        this.request = request;
        tempFile = CompatHelper.getTempFile(request.lud(), request.wie());
        finalFile = CompatHelper.getFileInDir(request.lud(), request.wie());
    }

    public static void complete(PreloadTask t) {
        File src = t.tempFile;
        File dst = t.finalFile;
        try {
            // A failed rename is logged and swallowed, leaving the data in the temp file.
            if (!src.renameTo(dst)) {
                throw new IOException("Error renaming file " + src + "" + dst + " for completion!");
            }
        } catch (Throwable th) {
            sya.ycx(th, "", "", "", 331);
            th.getMessage();
        }
    }

    public static void notifyError(PreloadTask t, OooO00o_2 request, int code, String msg) {
        synchronized (Preloader.Listener.class) {
            ArrayList<Preloader.Listener> watch = t.listeners;
            for (Preloader.Listener l : watch) {
                if (l != null) {
                    l.onError(request, code, msg);
                }
            }
        }
    }

    public static void closeQuietly(PreloadTask t, Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                sya.ycx(e, "", "", "", 265);
            }
        }
    }

    public final void notifyStatus(OooO00o_2 request, int code) {
        synchronized (Preloader.Listener.class) {
            ArrayList<Preloader.Listener> watch = this.listeners;
            for (Preloader.Listener l : watch) {
                if (l != null) {
                    l.onStatus(request, code);
                }
            }
        }
    }

    public final void addListener(Preloader.Listener listener) {
        // While a download is running, the new listener is only added, because DownloadCallback
        // will notify it when the download ends.
        if (running) {
            synchronized (Preloader.Listener.class) {
                listeners.add(listener);
            }
            return;
        }
        listeners.add(listener);
        if (AdHelpers.verbose && !isDownloaded()) {
            // 若同级缓存目录中已有该文件，则复制过来
            try {
                File videoDir = new File(request.lud()).getParentFile();
                if (videoDir != null) {
                    File[] files = videoDir.listFiles(new DirectoryFilter());
                    if (files != null) {
                        String wie = request.wie();
                        for (File dir : files) {
                            // Skips the request's own directory and takes the first sibling
                            // holding a non-empty file with the same name. The loop stops after
                            // one copy attempt, whether or not it succeeded.
                            if (!dir.getAbsolutePath().equals(request.lud())) {
                                File file = new File(dir, wie);
                                if (file.exists() && file.length() > 0) {
                                    File dst = request.tru();
                                    boolean copied = ul.ycx(file, dst);
                                    file.getAbsolutePath();
                                    dst.getAbsolutePath();
                                    if (copied) {
                                        request.dj(true);
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                sya.ycx(e, "", "", "", 107);
                e.getMessage();
            }
        }

        // Already cached: reports status 200 without network access and drops the task from the
        // registry.
        if (isDownloaded()) {
            request.fby(1);
            notifyStatus(request, 200);
            PreloadRegistry.cancel(request);
            return;
        }
        running = true;
        request.fby(0);
        // 构建 ea.ycx（ea）配置与调用
        ea.ycx b = AppConfigHolder.getConfig() != null ? AppConfigHolder.getConfig().sya() : new ea.ycx("v_preload");
        OooO00o_2 req = request;
        b.ycx(req.uh(), TimeUnit.MILLISECONDS)
                .zb(req.htf(), TimeUnit.MILLISECONDS)
                .sya(req.thx(), TimeUnit.MILLISECONDS);
        ea c = b.ycx();
        ok.ycx zb = new ok.ycx();
        // The existing temp length becomes the range start, so an interrupted download resumes
        // instead of restarting.
        long length = tempFile.length();
        int maxBytes = request.lt();
        boolean isPreloadSize = request.ry();
        int preloadSize = request.dj();
        // 预加载大小小于总大小时按其截断 Range，否则请求到文件末尾
        if (preloadSize > 0) {
            int requestMax = request.ok();
            if (preloadSize < requestMax) {
                maxBytes = preloadSize;
            } else {
                isPreloadSize = true;
            }
        }

        zb.ycx("videoPreload").ycx(6);
        if (isPreloadSize) {
            zb.ycx("RANGE", KeyBuilder.buildKey(length, "bytes=", "-")).zb(request.dy()).ycx().zb();
        } else {
            zb.ycx("RANGE", "bytes=" + length + "-" + maxBytes).zb(request.dy()).ycx().zb();
        }

        // DownloadCallback receives the same start offset, so its writes land right after the
        // cached bytes.
        c.ycx(zb.zb()).ycx(new DownloadCallback(this, length));
    }

    public final boolean isDownloaded() {
        // A final file always counts as done; for ry() requests nothing else does, matching
        // DownloadCallback, which renames only ry() downloads.
        if (finalFile.exists()) {
            return true;
        }
        OooO00o_2 req = request;
        if (req.ry()) {
            return false;
        }
        // Otherwise the temp file is done once it reaches lt() bytes, or dj() bytes when dj() is
        // positive. For example, lt 1000000, dj 300000 and a 350000-byte temp file return true.
        if (tempFile.length() >= req.lt()) {
            return true;
        }
        if (req.dj() > 0) {
            return tempFile.length() >= req.dj();
        }
        return false;
    }
}
