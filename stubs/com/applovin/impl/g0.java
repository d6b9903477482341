/* Stand-in for an internal of a library the app had shrunk into its code (the AppLovin SDK), named by branches of the merged app/core classes CertificateVerifier and ListenerAdapter that no job uses; it lets the program compile and does nothing. */
package com.applovin.impl;

import java.util.List;

public class g0 {
    public static void OooO00o(g0 target, List list, n2 item, v2 view) {
    }
}
