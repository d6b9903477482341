/*
 * Wraps a static predicate as a FileFilter, such as for File.listFiles, passing each file straight
 * through.
 */
package app.ads.dispatch;

import com.chartboost.sdk.impl.p6$e;

import java.io.File;
import java.io.FileFilter;

public final class CacheFileFilter implements FileFilter {
   @Override
   public final boolean accept(File file) {
      return p6$e.a(file);
   }
}
