/*
 * Subclass that adds no fields or methods to its parent type.
 */
package app.collect;

import com.google.android.gms.internal.fido.zzdj;

public final class ImmutableTypeToken extends zzdj {
}
