/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package com.google.android.gms.internal.cast;

public class OooO0Oo_2 {
    public final Object value;

    public OooO0Oo_2(Object value) { this.value = value; }
}
