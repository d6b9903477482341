package broadcast

import android.content.BroadcastReceiver
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/** AndroidX's in-app broadcasts under the names the photo player uses. */
typealias LocalBroadcaster = LocalBroadcastManager

fun LocalBroadcastManager.register(receiver: BroadcastReceiver, filter: IntentFilter) = registerReceiver(receiver, filter)

fun LocalBroadcastManager.unregister(receiver: BroadcastReceiver) = unregisterReceiver(receiver)
