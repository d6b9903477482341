/*
 * Supplies the OooOo00_2 splitter with comma splitting: OooO0O0 finds the next comma at or after
 * an index, and OooO00o steps one character past it.
 */
package com.google.android.gms.internal.consent_sdk;

public final class OooOOoo_2 extends OooOo00_2 {
    public OooOOoo_2(String str) {
        super(str);
    }

    @Override 
    public final int OooO00o(int i) {
        return i + 1;
    }

    @Override 
    public final int OooO0O0(int i) {
        String str = this.Oooo0O0;
        int length = str.length();
        zzdj.OooO0O0(i, length);
        while (i < length) {
            if (str.charAt(i) == ',') {
                return i;
            }
            i++;
        }
        // -1 tells the splitter no comma remains, so the rest of the string becomes the last part.
        return -1;
    }
}
