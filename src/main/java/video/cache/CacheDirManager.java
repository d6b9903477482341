/*
 * Keeps the on-disk video cache within count limits by deleting surplus files from four
 * subdirectories of baseDir. getCacheDirEntries pairs each directory's listing with a count from
 * AdHelpers. trimCache passes each pair that qualifies to deleteExcessFiles, along with the paths
 * collectInUsePaths gathers, so files of open data sources and preload tasks are never deleted.
 * Directory paths are built lazily from baseDir and cached in fields, so setBaseDir has to run
 * before the first directory lookup.
 */
package video.cache;

import app.cache.PreloadRegistry;
import app.cache.PreloadTask;
import app.core.AdHelpers;
import app.core.CompatHelper;
import app.core.PathHelper;
import app.files.Callback2;
import app.files.FileBundle;

import com.bykv.vk.openvk.ycx.ycx.ycx.sya.OooO00o_2;
import com.bytedance.sdk.openadsdk.oty.sya;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import video.datasource.CacheMediaDataSource;

public final class CacheDirManager implements Callback2 {
   public String brandDir;
   public String baseDir;
   public String defaultDir;
   public String splashDir;
   public String rewardFullDir;

   /**
    * Adds the absolute temp-file and final-file paths for the request of every live
    * CacheMediaDataSource and every PreloadTask, skipping null entries and null requests. The
    * nested do-while loops drain the data sources first, then the tasks, and return once both are
    * exhausted.
    */
   public static HashSet collectInUsePaths() {
      HashSet hashSet = new HashSet();
      Iterator iterator1 = CacheMediaDataSource.sInstances.values().iterator();

      while(true) {
         CacheMediaDataSource dataSource;
         OooO00o_2 request;
         do {
            if (!iterator1.hasNext()) {
               Iterator iterator2 = PreloadRegistry.tasks.values().iterator();

               while(true) {
                  PreloadTask task;
                  do {
                     if (!iterator2.hasNext()) {
                        return hashSet;
                     }

                     task = (PreloadTask)iterator2.next();
                  } while(task == null);

                  request = task.request;
                  if (request != null) {
                     hashSet.add(CompatHelper.getTempFile(request.lud(), request.wie()).getAbsolutePath());
                     hashSet.add(CompatHelper.getFileInDir(request.lud(), request.wie()).getAbsolutePath());
                  }
               }
            }

            dataSource = (CacheMediaDataSource)iterator1.next();
         } while(dataSource == null);

         request = dataSource.request;
         if (request != null) {
            hashSet.add(CompatHelper.getTempFile(request.lud(), request.wie()).getAbsolutePath());
            hashSet.add(CompatHelper.getFileInDir(request.lud(), request.wie()).getAbsolutePath());
         }
      }
   }

   /**
    * Files from sorted position startIndex onward are deleted unless their path is in keepPaths,
    * so the first startIndex stay. Arrays.asList is backed by the array, so sorting also reorders
    * the caller's array. Nothing happens for a negative index, a null array or one with no more
    * than startIndex entries. Delete results are ignored, and any Throwable goes to sya.ycx and is
    * swallowed.
    */
   public static void deleteExcessFiles(File[] files, int startIndex, HashSet keepPaths) {
      try {
         if (startIndex >= 0 && files != null && files.length > startIndex) {
            List list = Arrays.asList(files);
            Collections.sort(list, new FileOrderComparator());

            while(startIndex < list.size()) {
               if (!keepPaths.contains(((File)list.get(startIndex)).getAbsolutePath())) {
                  ((File)list.get(startIndex)).delete();
               }

               ++startIndex;
            }
         }
      } catch (Throwable t) {
         sya.ycx(t, "", "", "", 187);
      }

   }

   public final synchronized void trimCache() {
      HashSet inUsePaths = null;

      for(Iterator iterator = this.getCacheDirEntries().iterator(); iterator.hasNext(); ) {
         FileBundle bundle = (FileBundle)iterator.next();
         // A null listing from listFiles is skipped, and the in-use set is built at most once per
         // call, only when some bundle passes this check.
         if (bundle.files != null && bundle.files.length >= bundle.index) {
            if (inUsePaths == null) {
               inUsePaths = collectInUsePaths();
            }

            int start;
            // Example: index 5 with 8 files gives start 3, making positions 3 to 7 candidates;
            // index 1 gives -1, clamped to 0, so every file is a candidate.
            if ((start = bundle.index - 2) < 0) {
               start = 0;
            }

            deleteExcessFiles(bundle.files, start, inUsePaths);
         }
      }

   }

   /**
    * Pairs reward-full with retryLimit, splash with maxCount, brand with pollLimit and default
    * with batchSize.
    */
   public final ArrayList getCacheDirEntries() {
      ArrayList entries;
      (entries = new ArrayList()).add(new FileBundle((new File(this.getRewardFullDir())).listFiles(), AdHelpers.retryLimit));
      entries.add(new FileBundle((new File(this.getSplashDir())).listFiles(), AdHelpers.maxCount));
      if (this.brandDir == null) {
         this.brandDir = PathHelper.joinPath((new StringBuilder()).append(this.baseDir), File.separator, "video_brand");
         File dir;
         if (!(dir = new File(this.brandDir)).exists()) {
            dir.mkdirs();
         }
      }

      entries.add(new FileBundle((new File(this.brandDir)).listFiles(), AdHelpers.pollLimit));
      entries.add(new FileBundle((new File(this.getDefaultDir())).listFiles(), AdHelpers.batchSize));
      return entries;
   }

   /**
    * On first call each directory getter builds baseDir, separator and name, creates the directory
    * if absent, then keeps returning the cached path; a null baseDir is appended as the text
    * "null".
    */
   public final String getDefaultDir() {
      if (this.defaultDir == null) {
         this.defaultDir = PathHelper.joinPath((new StringBuilder()).append(this.baseDir), File.separator, "video_default");
         File dir;
         if (!(dir = new File(this.defaultDir)).exists()) {
            dir.mkdirs();
         }
      }

      return this.defaultDir;
   }

   public final void setBaseDir(String baseDir) {
      this.baseDir = baseDir;
   }

   public final String getRewardFullDir() {
      if (this.rewardFullDir == null) {
         this.rewardFullDir = PathHelper.joinPath((new StringBuilder()).append(this.baseDir), File.separator, "video_reward_full");
         File dir;
         if (!(dir = new File(this.rewardFullDir)).exists()) {
            dir.mkdirs();
         }
      }

      return this.rewardFullDir;
   }

   public final String getSplashDir() {
      if (this.splashDir == null) {
         this.splashDir = PathHelper.joinPath((new StringBuilder()).append(this.baseDir), File.separator, "video_splash");
         File dir;
         if (!(dir = new File(this.splashDir)).exists()) {
            dir.mkdirs();
         }
      }

      return this.splashDir;
   }
}
