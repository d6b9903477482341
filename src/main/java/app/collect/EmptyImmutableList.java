/*
 * Subclass that adds no fields or methods to its parent.
 */
package app.collect;

import com.google.android.gms.internal.fido.zzea;

public final class EmptyImmutableList extends zzea {
}
