package com.google.android.gms.internal.base;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.internal.zabx;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import compat.ContextHelper;

/** Compatibility methods for broadcast receivers. */
public final class zao extends ContextHelper {
  /**
   * Registers a broadcast receiver for the given intent filter.
   *
   * <p>On Android 13+ the receiver is registered with RECEIVER_EXPORTED; on older versions the
   * plain registration is used.
   *
   * @param context the context to use for registering the receiver
   * @param receiver the receiver to register
   * @param filter the filter to use to broadcast receives
   */
  @ResultIgnorabilityUnspecified
  @Deprecated
  @Nullable
  public static void OooO0o(
      Context context, @Nullable zabx receiver, IntentFilter filter) {
    // From API 33 on, the three-argument overload is used. The nested check always holds inside
    // this branch, so RECEIVER_EXPORTED is always passed.
    if (Build.VERSION.SDK_INT >= 33) {
      context.registerReceiver(
          receiver,
          filter,
          Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
              ? Context.RECEIVER_EXPORTED
              : 0);
    } else {
      // Below API 33 the two-argument overload takes no export flag.
      context.registerReceiver(receiver, filter);
    }
  }
}
