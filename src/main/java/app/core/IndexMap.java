package app.core;

/** Lookup table from ordinal to switch case number. */
public abstract class IndexMap {
  public static final int[] ORDINAL_MAP;

  static {
    // Needs at least three IntervalList values or this throws. Ordinals other than 1 and 2 stay 0.
    int[] iArr = new int[IntervalList.values(4).length];
    try {
      iArr[2] = 1;
    } catch (NoSuchFieldError unused) {
    }
    try {
      iArr[1] = 2;
    } catch (NoSuchFieldError unused2) {
    }
    ORDINAL_MAP = iArr;
  }
}
