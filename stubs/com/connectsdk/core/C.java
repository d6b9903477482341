/* Stand-in for the Samsung pairing SDK's key table (com.connectsdk.core.C), whose methods are native: their library is not served, so each call throws UnsatisfiedLinkError, which SamsungPairingCrypto catches (the pairing step then fails). It holds no key. */
package com.connectsdk.core;

public final class C {
    public static native String b(int index);

    public static native byte[] c(int length);
}
