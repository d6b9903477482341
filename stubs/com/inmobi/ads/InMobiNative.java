/* Stand-in for an internal of a library the app had shrunk into its code (ad SDKs); it lets the program compile. */
package com.inmobi.ads;

public class InMobiNative {
}
