/* Stand-in for a shrunk copy of androidx.core's ContextCompat.registerReceiver (under AppLovin's shaded package) that ListenerRegistry calls on API 33 and later. */
package com.applovin.shadow.okhttp3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

public final class OooO00o_2 {
    public static void OooO0O0(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_EXPORTED);
    }
}
