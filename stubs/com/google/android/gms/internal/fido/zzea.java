/* Stand-in for a Guava internal as Play services' FIDO library shades it (shrunk name), named by app/collect's small subclasses; nothing running uses them, so it does nothing. */
package com.google.android.gms.internal.fido;

public abstract class zzea {
}
