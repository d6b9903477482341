/*
 * Each of the four methods here throws a NullPointerException whenever it is called, through throw
 * null.
 */
package com.google.android.gms.cast;

public class zzq {

    public void OooO0O0(int i) {
        throw null;
    }

    public void OooO0OO(int i) {
        throw null;
    }

    public void OooO0Oo(int i) {
        throw null;
    }

    public void OooO00o() {
        throw null;
    }
}
