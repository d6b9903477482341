/* Stand-in for an internal of a library the app had shrunk into its code (kotlinx.coroutines' dispatchers), named by app/core/NativeAdLoader, which no job uses; it does nothing. */
package oO0O0OOo;

public final class OooO_2 {
    public static final Object Oooo00o = null;
}
