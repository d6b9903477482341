/*
 * Writes warnings under the "PlayCore" tag, prefixing each message with this process's UID and PID
 * and a fixed label.
 */
package com.google.android.gms.internal.playcore_hsdp;

import app.core.ChromecastHelper;

import android.util.Log;

public final class zzd {
    public final String OooO00o = ChromecastHelper.concatMixed("UID: [", android.os.Process.myUid(), "]  PID: [", android.os.Process.myPid(), "] ").concat("PhoneskyVerificationUtils");

    public final void OooO00o(String str) {
        // Level 5 is Log.WARN, so nothing is built or written unless warnings are enabled for the
        // tag.
        if (Log.isLoggable("PlayCore", 5)) {
            Log.w("PlayCore", this.OooO00o + " : " + str);
        }
    }
}
