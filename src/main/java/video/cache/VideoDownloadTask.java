/*
 * Downloads one video request into a temp file and serves it through a RandomAccessFile that
 * readers share. The constructor opens the final file if it exists, otherwise opens the temp file
 * and starts a ranged download from the temp file's current length, with VideoDownloadCallback
 * receiving the response. complete renames the temp file to the final name and swaps the handle,
 * and handleFailResponse records a failure. The volatile fields and lock are what
 * CacheMediaDataSource polls and waits on.
 */
package video.cache;

import app.config.AppConfigHolder;
import app.core.AdHelpers;
import app.core.CompatHelper;
import app.core.DispatchingCallback;

import com.bykv.vk.openvk.ycx.ycx.ycx.sya.OooO00o_2;
import com.bytedance.sdk.component.utils.htf;
import com.bytedance.sdk.component.zb.ycx.ea;
import com.bytedance.sdk.component.zb.ycx.ok;
import com.bytedance.sdk.openadsdk.oty.sya;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class VideoDownloadTask {
   public File finalFile;
   /**
    * Starts at -100, which readAt treats as no error recorded.
    */
   public volatile int errorCode;
   /**
    * Integer.MIN_VALUE (-2147483648) means not known yet; -1 marks a failed download.
    */
   public volatile long totalLength;
   public volatile long waitingOffset;
   public volatile boolean closed;
   public File tempFile;
   public final OooO00o_2 request;
   public volatile boolean downloading;
   public RandomAccessFile randomAccessFile;
   public long startOffset;
   public boolean rangeSupported;
   public final Object lock;

   public VideoDownloadTask(OooO00o_2 request) {
      this.totalLength = -2147483648L;
      this.lock = new Object();
      this.startOffset = 0L;
      this.errorCode = -100;
      this.closed = false;
      this.downloading = false;
      this.randomAccessFile = null;
      this.request = request;

      try {
         String dirPath = request.lud();
         String key = request.wie();
         this.tempFile = CompatHelper.getTempFile(dirPath, key);
         this.finalFile = CompatHelper.getFileInDir(dirPath, key);
         if (this.finalFile.exists()) {
            this.randomAccessFile = new RandomAccessFile(this.finalFile, "r");
         } else {
            this.randomAccessFile = new RandomAccessFile(this.tempFile, "rw");
         }

         // Resume downloading from the end of the partial file
         if (!this.finalFile.exists()) {
            // Example: a 4096-byte temp file left over gives startOffset 4096, so the request asks
            // for bytes from 4096 on.
            this.startOffset = this.tempFile.length();
            this.startDownload();
         }

         this.rangeSupported = AdHelpers.sampleRate == 2;
      } catch (Throwable t) {
         // Fields not yet assigned keep their defaults, so rangeSupported stays false after an
         // early failure.
         sya.ycx(t, "", "", "", 94);
         request.dy();
      }
   }

   /**
    * Uses the config's sya() result when AppConfigHolder has a config, else a new ea.ycx labelled
    * "v_cache", applies three millisecond timeouts from the request, and sends a RANGE value built
    * from "bytes=", startOffset and "-".
    */
   public final void startDownload() {
      ea.ycx clientBuilder;
      if (AppConfigHolder.getConfig() != null) {
         clientBuilder = AppConfigHolder.getConfig().sya();
      } else {
         clientBuilder = new ea.ycx("v_cache");
      }

      OooO00o_2 request = this.request;
      clientBuilder.ycx(request.uh(), TimeUnit.MILLISECONDS)
              .zb(request.htf(), TimeUnit.MILLISECONDS)
              .sya(request.thx(), TimeUnit.MILLISECONDS);
      ea client = clientBuilder.ycx();
      request.wie();
      ok.ycx requestBuilder = new ok.ycx();
      StringBuilder range = new StringBuilder("bytes=");
      client.ycx(requestBuilder.ycx("RANGE", DispatchingCallback.appendAndGet(this.startOffset, "-", range)).zb(request.dy()).ycx()
              .ycx("videoLoadWhenPlaying").ycx(9).zb())
              .ycx(new VideoDownloadCallback(this));
   }

   /**
    * Holds lock because readAt seeks and reads randomAccessFile under the same lock, so no reader
    * touches the handle while it is closed and replaced. If the final file already exists, nothing
    * is renamed.
    */
   public static void complete(VideoDownloadTask task) throws IOException {
      synchronized (task.lock) {
         if (task.finalFile.exists()) {
            task.request.dy();
            task.request.wie();
            return;
         }

         try {
            // A failed rename throws an IOException that the catch below hands to sya.ycx, leaving
            // the handle on the temp file.
            if (!task.tempFile.renameTo(task.finalFile)) {
               throw new IOException("Error renaming file " + task.tempFile + " to " + task.finalFile + " for completion!");
            }

            RandomAccessFile file = task.randomAccessFile;
            if (file != null) {
               file.close();
            }

            task.randomAccessFile = new RandomAccessFile(task.finalFile, "rw");
            task.request.wie();
            task.request.dy();
         } catch (Throwable t) {
            sya.ycx(t, "", "", "", 333);
            t.getMessage();
         }

      }
   }

   /**
    * Setting totalLength to -1 ends getSize's wait with -1; with errorCode set and downloading
    * false, readAt then throws instead of waiting when request.ycx() is true. In that case the
    * code and message also go into the request's JSON, if any.
    */
   public static void handleFailResponse(VideoDownloadTask task, int code, String message) {
      task.downloading = false;
      task.errorCode = code;
      task.totalLength = -1L;

      htf.zb("CSJ_MediaDLPlay", "handleFailResponse: ", code, " ", message);
      OooO00o_2 request;
      if ((request = task.request) != null && request.ycx()) {
         JSONObject json;
         if ((json = task.request.sya()) != null) {
            try {
               json.put("error_real_code", code);
               json.put("error_real_msg", message);
            } catch (Throwable t) {
               sya.ycx(t, "", "", "", 227);
               htf.ycx("CSJ_MediaDLPlay", "handleFailResponse: ", t);
            }
         }
      }

   }
}
