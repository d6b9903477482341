// Stand-in for Google Mobile Ads' AdError (the ad network is not rebuilt): a failed load's code and message (and domain, under the shrunk field names the merged app/measurement code reads).
package com.google.android.gms.ads;

public class AdError {
    public final int OooO00o;
    public final String OooO0O0;
    public final String OooO0OO;

    public AdError(int code, String message) {
        this(code, message, "");
    }

    public AdError(int code, String message, String domain) {
        OooO00o = code;
        OooO0O0 = message;
        OooO0OO = domain;
    }

    public int getCode() {
        return OooO00o;
    }

    public String getMessage() {
        return OooO0O0;
    }
}
