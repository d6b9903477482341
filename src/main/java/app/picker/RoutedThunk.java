/*
 * Runs one of eight actions without arguments, selected by kind, using two captured values whose
 * types depend on the branch. The actions include creating an empty state registry, sending a text
 * classification's intent, and running a pending action when a counter is zero. Others check that
 * a lifecycle owner is still alive, connect to a device and close the dialog, play feedback before
 * a callback, and delegate to r.a. Any exception, checked or not, is rethrown through sneakyThrow
 * without being wrapped.
 */
package app.picker;

import app.callbacks.PendingAction;

import app.cast.SwitchFunction0;
import app.cast.viewmodel.ConnectViewModel;

import app.collections.EmptyMap;

import app.compat.ActivityOptionsHelper;

import app.compose.state.Counter;

import devicelist.DeviceItem;

import app.feedback.FeedbackPlayer;

import kotlin.jvm.functions.Function1;

import app.lang.UnitValue;

import app.saveable.ParentRegistry;
import app.saveable.SaveFilter;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.dalvevan.chromecast.ui.ConnectActivity;
import com.inmobi.media.l;
import com.inmobi.media.r;

import kotlin.jvm.functions.Function0;

import remote.common.ui.BaseBindingDialog;

public final class RoutedThunk implements Function0 {

  /**
   * Values 0 through 6 have their own branches, and any other value runs the default.
   */
  public final int kind;
  public final Object capturedA;
  public final Object capturedB;

  public RoutedThunk(int kind, Object capturedA, Object capturedB) {
    this.kind = kind;
    this.capturedA = capturedA;
    this.capturedB = capturedB;
  }

  @Override
  public final Object invoke() {
    try {
      // result stands in for a request code of 0 in case 1 and for false in case 3.
      int result = 0;
      Object second = this.capturedB;
      Object first = this.capturedA;
      switch (kind) {
        case 0:
          {
            EmptyMap emptyMap = EmptyMap.INSTANCE;
            SaveFilter filter = (SaveFilter) first;
            ParentRegistry parent = (ParentRegistry) second;
            // Uses the same constructor as RoutedFunction1 case 0, but with an empty map, so the
            // registry starts with no restored values.
            return new StateRegistry(filter, emptyMap, parent);
          }
        case 1:
          {
            TextClassification classification = (TextClassification) second;
            String text = classification.getText();
            // When text is null, the request code is 0; otherwise it is the text's hash code.
            int requestCode = text != null ? text.hashCode() : result;
            Intent intent = classification.getIntent();
            // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
            PendingIntent pendingIntent =
                PendingIntent.getActivity((Context) first, requestCode, intent, 201326592);
            // On API 34 and above, the send allows a background activity start and a cancellation
            // is only logged; below 34, a CanceledException escapes through sneakyThrow.
            if (Build.VERSION.SDK_INT >= 34) {
              try {
                pendingIntent.send(
                    ActivityOptionsHelper.allowBackgroundStart(ActivityOptions.makeBasic())
                        .toBundle());
              } catch (PendingIntent.CanceledException e) {
                Log.e(
                    "TextClassification",
                    "error sending pendingIntent: " + pendingIntent + " error: " + e);
              }
            } else {
              pendingIntent.send();
            }
            return UnitValue.INSTANCE;
          }
        case 2:
          // The action runs only when the count is exactly 0.
          if (((Counter) first).count.get() == 0) {
            ((PendingAction) second).invoke();
          }
          return UnitValue.INSTANCE;
        case 3:
          {
            LifecycleOwner owner = (LifecycleOwner) first;
            // Returns false if the owner is destroyed, is a fragment that is not added or whose
            // activity is destroyed, or is a destroyed activity; otherwise it returns the captured
            // check's result.
            if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
              if (owner instanceof Fragment) {
                Fragment fragment = (Fragment) owner;
                if (!fragment.isAdded() || fragment.requireActivity().isDestroyed()) {
                  return result != 0;
                }
              } else if (owner instanceof Activity && ((Activity) owner).isDestroyed()) {
                return result != 0;
              }
              if ((Boolean) ((SwitchFunction0) second).invoke()) {
                result = 1;
              }
            }
            return result != 0;
          }
        case 4:
          {
            int marker = ConnectActivity.INIT_MARKER;
            ConnectActivity activity = (ConnectActivity) first;
            ConnectViewModel viewModel = activity.getViewModel();
            DeviceItem device = (DeviceItem) second;
            // getClass only forces a NullPointerException on a null view model, because connect is
            // called statically with the device.
            viewModel.getClass();
            ConnectViewModel.connect(device);
            BaseBindingDialog dialog = activity.connectDialog;
            // The dialog can be null, and it is hidden only when it exists.
            if (dialog != null) {
              dialog.hideDialog();
            }
            return UnitValue.INSTANCE;
          }
        case 5:
          {
            ((FeedbackPlayer) first).play(6);
            ((Function0) second).invoke();
            return UnitValue.INSTANCE;
          }
        case 6:
          {
            ((FeedbackPlayer) first).play(6);
            Integer code = 66;
            ((Function1) second).invoke(code);
            return UnitValue.INSTANCE;
          }
        default:
          // Any kind outside 0 through 6 returns whatever r.a gives for the context and the
          // captured value.
          return r.a((Context) first, (l) second);
      }
    } catch (Throwable thrown) {
      // sneakyThrow always throws, so this throw is never reached; it only lets invoke end without
      // a return.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions (such as from PendingIntent.send()) without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original exception is thrown unchanged.
    throw (T) thrown;
  }
}
