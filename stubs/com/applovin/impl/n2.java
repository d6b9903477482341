/* Stand-in for an internal of a library the app had shrunk into its code (the AppLovin SDK), named by branches of the merged app/core classes CertificateVerifier and ListenerAdapter that no job uses; it lets the program compile and does nothing. */
package com.applovin.impl;

public class n2 {
}
