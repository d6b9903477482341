/* Stand-in for an internal of a library the app had shrunk into its code (Tink, media3, crash reports), named by branches of DispatchAdapter2 that no job uses; it lets the program compile and does nothing of its own. */
package com.google.crypto.tink.shaded.protobuf;

/** The extension registry. */
public class OooOOOO_2 extends ExtensionRegistryLite {
    private static final OooOOOO_2 EMPTY = new OooOOOO_2();

    public static OooOOOO_2 OooO00o() {
        return EMPTY;
    }
}
