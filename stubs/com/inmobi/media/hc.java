/* Stand-in for an internal of a library the app had shrunk into its code (Compose, ad SDKs, DI); it lets the program compile. */
package com.inmobi.media;

public final class hc {
    public static Object a(ic retriever, X callback) { return null; }
}
