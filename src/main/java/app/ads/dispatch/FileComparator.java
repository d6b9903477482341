/*
 * Raw Comparator that casts both operands to File and takes their ordering from a static
 * comparison, so file lists can be sorted with it.
 */
package app.ads.dispatch;

import com.chartboost.sdk.impl.v6;

import java.io.File;
import java.util.Comparator;

public final class FileComparator implements Comparator {
   @Override
   public final int compare(Object p0, Object p1) {
      return v6.a((File)p0, (File)p1);
   }
}
