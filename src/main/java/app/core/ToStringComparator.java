/*
 * Orders arbitrary objects by their toString text; null objects become null strings before
 * TextCompare.compareNullable decides.
 */
package app.core;

import app.text.TextCompare;

import java.util.Comparator;

public final class ToStringComparator implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      return TextCompare.compareNullable(a != null ? a.toString() : null, b != null ? b.toString() : null);
   }
}
