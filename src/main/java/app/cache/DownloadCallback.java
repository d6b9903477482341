/*
 * Streams the response body of one preload request into the task's temp file, writing from the
 * offset the task already had on disk. Every outcome (failed call, error status, cancellation, end
 * of stream or exception) is reported to the task's listeners. Both callbacks unregister the task
 * from PreloadRegistry, so the next preload of the same key builds a new task.
 */
package app.cache;

import app.core.AdHelpers;
import app.contracts.Preloader;

import com.bykv.vk.openvk.ycx.ycx.ycx.sya.OooO00o_2;
import com.bytedance.sdk.component.zb.ycx.sya;
import com.bytedance.sdk.component.zb.ycx.syc;
import com.bytedance.sdk.component.zb.ycx.xkz;
import com.bytedance.sdk.component.zb.ycx.zb_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;

public final class DownloadCallback implements sya {
    /**
     * Temp file length when the request was sent; the Range header starts at this value.
     */
    public final long offset;
    public final PreloadTask task;

    public DownloadCallback(PreloadTask task, long offset) {
        this.task = task;
        this.offset = offset;
    }

    @Override
    public final void ycx(zb_2 ea, IOException ioException) {
        PreloadTask.notifyError(task, task.request, 601, ioException.getMessage());
        PreloadRegistry.cancel(task.request);
    }

    @Override
    public final void ycx(zb_2 ea, xkz response) throws IOException {
        RandomAccessFile file = null;
        syc body = null;
        InputStream source = null;
        try {
            if (response == null) {
                PreloadTask.notifyError(task, task.request, 601, "Network link failed.");
                return;
            }
            boolean success = response.dj();
            if (!success) {
                PreloadTask.notifyError(task, task.request, response.sya(), response.lud());
                return;
            }

            body = response.lt();
            long fileEndOffset = 0L;
            if (success && body != null) {
                long totalSize = body.ycx();
                source = body.sya();
                // For example, 1000 cached bytes plus a 4000-byte body gives an end of 5000.
                fileEndOffset = offset + totalSize;
            }
            if (source != null) {
                file = new RandomAccessFile(task.tempFile, "rw");
                byte[] buffer = new byte[AdHelpers.bufferSize];
                int read = 0;
                long progress = 0L;
                long offsets = offset;
                while (true) {
                    int len = source.read(buffer, read, buffer.length - read);
                    if (len == -1) {
                        // Only ry() requests are renamed to the final file here, and only when the
                        // temp length matches that expected end.
                        if (task.request.ry() && fileEndOffset == task.tempFile.length()) {
                            PreloadTask.complete(task);
                        }
                        task.notifyStatus(task.request, response.sya());
                        return;
                    }
                    // Set by PreloadRegistry.cancel on another thread and checked after every
                    // read; returning here still runs the finally block.
                    if (task.cancelled) {
                        OooO00o_2 req = task.request;
                        int status = response.sya();
                        synchronized (Preloader.Listener.class) {
                            ArrayList<Preloader.Listener> ws = task.listeners;
                            for (Preloader.Listener l : ws) {
                                if (l != null) {
                                    l.onCancel(req, status);
                                }
                            }
                        }
                        return;
                    }
                    read += len;
                    progress += len;
                    // 缓冲区写满或数据读完时写入文件
                    if (progress % buffer.length == 0 || progress == fileEndOffset - this.offset) {
                        int off = Long.valueOf(offsets).intValue();
                        task.request.wie();
                        try {
                            // The file is opened at position zero, so each write seeks past the
                            // already cached bytes.
                            file.seek(off);
                            file.write(buffer, 0, read);
                        } catch (Throwable th) {
                            com.bytedance.sdk.openadsdk.oty.sya.ycx(th, "", "", "", 69);
                        }
                        offsets += read;
                        read = 0;
                    }
                }
            } else {
                PreloadTask.notifyError(task, task.request, response.sya(), response.lud());
                return;
            }
        } catch (Throwable th) {
            com.bytedance.sdk.openadsdk.oty.sya.ycx(th, "", "", "", 244);
            try {
                // Discarding both files makes the next attempt start its range at zero.
                task.finalFile.delete();
                task.tempFile.delete();
            } catch (Throwable e2) {
                com.bytedance.sdk.openadsdk.oty.sya.ycx(e2, "", "", "", 317);
            }
            // Uses 601, the same code as for network failures, when no response exists.
            PreloadTask.notifyError(task, task.request, response != null ? response.sya() : 601, th.getMessage());
        } finally {
            // closeQuietly skips nulls, so early returns before the body was opened still pass
            // through here safely.
            PreloadTask.closeQuietly(task, file);
            PreloadTask.closeQuietly(task, source);
            PreloadTask.closeQuietly(task, body);
            PreloadTask.closeQuietly(task, response);
            task.request.dy();
            task.request.lt();
            PreloadRegistry.cancel(task.request);
        }
    }
}
