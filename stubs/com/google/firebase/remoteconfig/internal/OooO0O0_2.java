// Stand-in for Firebase Remote Config's fetched-config container (shrunk name); the remote config here never fetches one.
package com.google.firebase.remoteconfig.internal;

public class OooO0O0_2 {
}
