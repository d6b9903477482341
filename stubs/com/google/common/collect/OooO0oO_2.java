/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers (com/adjust/sdk/sig, com/adjust/sdk runnables, consent_sdk) that no job uses; it lets the program compile and does nothing. */
package com.google.common.collect;

public class OooO0oO_2<E> extends OooOOOO_2<E> {
    public static <E> OooO0oO_2<E> Oooo00o(E element) { return new OooO0oO_2<>(); }

    public static class OooO00o_2<E> {
        public OooO00o_2<E> OooO0OO(Object element) { return this; }
        public OooO0oO_2<E> OooO0oo() { return new OooO0oO_2<>(); }
    }

    public static <E> OooO0oO_2<E> Oooo0O0(E first, E second, E third) { return new OooO0oO_2<>(); }
}
