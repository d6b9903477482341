/*
 * Subclass of the cast library's OooO0Oo_2 that fixes its constructor argument to 3.
 */
package app.core;

public final class TypedSetup
    extends com.google.android.gms.internal.cast.OooO0Oo_2 {
  public TypedSetup() {
    super(3);
  }
}
