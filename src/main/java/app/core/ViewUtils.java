/*
 * Static wrappers for setting view focusability, creating a zero duration, and registering a
 * broadcast receiver with a flags argument.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.view.View;

import java.time.Duration;

public final class ViewUtils {
  public static void setFocusable(int mode, View view) {
    view.setFocusable(mode);
  }

  public static Duration zeroDuration() {
    return Duration.ofSeconds(0L);
  }

  /**
   * The three-argument registerReceiver overload with flags exists only from API level 26.
   */
  public static void registerReceiverNotExported(Context context, BroadcastReceiver receiver, IntentFilter filter) {
    // 4 = Context.RECEIVER_NOT_EXPORTED
    context.registerReceiver(receiver, filter, 4);
  }
}
