/*
 * Feeds the platform media player from the cache file a VideoDownloadTask is filling. getSize and
 * readAt read the task's files and volatile fields under its lock, waiting in short timed slices
 * while the length or bytes are missing and giving up after a bounded count. close releases the
 * handle, marks the task closed so pending waits end, and removes this source from sInstances,
 * which CacheDirManager reads to protect in-use files from trimming.
 */
package video.datasource;

import android.content.Context;
import android.media.MediaDataSource;
import android.text.TextUtils;

import com.bykv.vk.openvk.ycx.ycx.ycx.sya.OooO00o_2;
import com.bytedance.sdk.openadsdk.oty.sya;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.concurrent.ConcurrentHashMap;

import video.cache.VideoDownloadTask;

public final class CacheMediaDataSource extends MediaDataSource {
   public final OooO00o_2 request;
   public long cacheSize;
   public final Context context;
   public final VideoDownloadTask task;
   /**
    * Keyed by request.wie(); close removes the entry.
    */
   public static final ConcurrentHashMap<String, CacheMediaDataSource> sInstances = new ConcurrentHashMap();

   public CacheMediaDataSource(Context context, OooO00o_2 request) {
      this.cacheSize = -2147483648L;
      this.context = context;
      this.request = request;
      this.task = new VideoDownloadTask(request);
   }

   @Override
   public final long getSize() throws IOException {
      // Any value other than Integer.MIN_VALUE is returned as is, including a cached -1; a null
      // context or empty request.dy() returns -1 without caching.
      if (this.cacheSize != -2147483648L) return this.cacheSize;
      if (this.context == null || TextUtils.isEmpty(this.request.dy()))
         return -1L;
      VideoDownloadTask task = this.task;
      long size = -1L;
      if (task.finalFile.exists()) {
         task.totalLength = task.finalFile.length();
         size = task.totalLength;
      } else {
         // Wait until the download reports the total length or the task is closed
         synchronized (task.lock) {
            int waited = 0;
            do {
               if (task.totalLength != -2147483648L || task.closed) {
                  size = task.totalLength;
                  break;
               }
               // The counter grows by 15 per 5 ms wait, so without a length or close the loop
               // stops after 1334 rounds (counter 20010), leaving size at -1, which is then
               // cached.
               waited += 15;
               try {
                  task.lock.wait(5L);
               } catch (InterruptedException e) {
                  sya.ycx(e, "", "", "", 354);
                  throw new IOException("total length InterruptException");
               }
            } while (waited <= 20000);
         }
      }
      this.cacheSize = size;
      return this.cacheSize;
   }

   @Override
   public final int readAt(long offset, byte[] buffer, int destOffset, int size) throws IOException {
      VideoDownloadTask task = this.task;
      try {
         // Reading exactly at a known total length is end of stream.
         if (offset == task.totalLength) return -1;
         int elapsed = 0;
         while (!task.closed) {
            int readLen;
            synchronized (task.lock) {
               File file = task.finalFile;
               // Only bytes below the current file length are on disk; the final file takes over
               // once complete renames the temp file.
               long availableSize = !file.exists() ? task.tempFile.length() : file.length();
               if (offset < availableSize) {
                  task.randomAccessFile.seek(offset);
                  readLen = task.randomAccessFile.read(buffer, destOffset, size);
               } else {
                  // Not downloaded yet: wait for the writer to reach this offset
                  readLen = 0;
                  elapsed += 33;
                  task.waitingOffset = offset;
                  task.lock.wait(33L);
                  task.waitingOffset = -1L;
               }
            }
            if (readLen > 0) {
               return readLen;
            }
            // A failure is final only once errorCode has left -100 and the download has stopped or
            // marked totalLength -1.
            if (task.request.ycx() && task.errorCode != -100 && (!task.downloading || task.totalLength == -1L)) {
               throw new IOException();
            }
            // With 33 added per wait, this fires after 607 waits (elapsed 20031).
            if (elapsed >= 20000) {
               throw new SocketTimeoutException();
            }
         }
         return -1;
      } catch (Throwable t) {
         // Anything else, including InterruptedException from the wait, becomes a bare
         // IOException.
         if (t instanceof IOException) throw (IOException) t;
         throw new IOException();
      }
   }

   @Override
   public final void close() throws IOException {
      request.dy();
      VideoDownloadTask task = this.task;
      if (task != null) {
         try {
            if (!task.closed) {
               task.randomAccessFile.close();
            }
            File tempFile = task.tempFile;
            if (tempFile != null) {
               tempFile.setLastModified(System.currentTimeMillis());
            }
            File finalFile = task.finalFile;
            if (finalFile != null) {
               finalFile.setLastModified(System.currentTimeMillis());
            }
         } catch (Throwable t) {
            sya.ycx(t, "", "", "", 296);
         }
         // Set even if closing the handle failed, so readAt returns -1 and getSize stops waiting.
         task.closed = true;
      }
      sInstances.remove(request.wie());
   }
}
