package app.core;

import dramerex.hm2;

/** Holds a fixed collection of {@link hm2} values. */
public abstract class ImmutableConstants {

  /**
   * Created once when the class loads, holding hm2.r, hm2.n and hm2.p.
   */
  public static final com.google.common.collect.OooOOOO_2 KEYS =
      com.google.common.collect.OooO0oO_2.Oooo0O0(hm2.r,
          hm2.n, hm2.p);
}
