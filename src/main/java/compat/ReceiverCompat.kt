package compat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import androidx.core.content.ContextCompat

/**
 * Registers [receiver] with the export [flags] of ContextCompat (2 exported, 4 not exported) on
 * every API level.
 */
fun registerReceiverCompat(
    context: Context,
    receiver: BroadcastReceiver,
    filter: IntentFilter,
    scheduler: Handler?,
    flags: Int,
): Intent? = ContextCompat.registerReceiver(context, receiver, filter, null, scheduler, flags)
