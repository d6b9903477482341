/*
 * Runs one of three callbacks depending on which interface the caller uses, and each one reads the
 * two shared fields as different types. As a Pollable, it advances a polling state until that
 * state is marked done. As a Callback2, it opens the audio browser screen, or first shows a
 * permission prompt if audio access is still missing. As a consent-form load-failure listener, it
 * forwards the error to a.OooO00o.
 */
package app.picker;

import app.callbacks.ActivityLambda;

import app.compose.state.Pollable;

import app.permissions.PermissionHelper;

import app.prompts.PermissionPrompt;

import app.result.Callback2;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.applovin.impl.privacy.cmp.a;
import com.dalvevan.chromecast.ui.AudioBrowseActivity;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentActionHandler
    implements Pollable, UserMessagingPlatform.OnConsentFormLoadFailureListener, Callback2 {

  /**
   * Both fields are untyped and each method casts them differently, so an instance only works
   * through the interface it was built for; any other use throws ClassCastException.
   */
  public final Object target;
  public final Object context;

  public ConsentActionHandler(Object target, Object context) {
    this.target = target;
    this.context = context;
  }

  @Override
  public boolean isReady() {
    Polling.State s = (Polling.State) this.target;
    if (!s.done) {
      s.poll();
      long startTime = s.startTime;
      Timing timing = (Timing) this.context;
      // The new tick value is written back to timing.last, so the next call starts from it.
      long last = timing.last = Timing.tick(startTime, timing.last);
      // Once done is true, later calls skip polling and just return the stored flag.
      s.done = !s.expired(s.timeout, last + timing.interval);
    }
    return s.done;
  }

  @Override
  public void accept(Object p1) {
    ((Boolean) p1).getClass();
    ((PermissionHelper) this.target).getClass();
    FragmentActivity activity = (FragmentActivity) this.context;
    // Ask for the audio permission first; open the browser only once it is granted.
    if (PermissionHelper.needsPermission(activity, "android.permission.READ_MEDIA_AUDIO")) {
      PermissionPrompt.INSTANCE.show(
          activity, PermissionPrompt.Type.BROWSER_AUDIO, new ActivityLambda(12, activity));
      return;
    }
    int marker = AudioBrowseActivity.INIT_MARKER;
    activity.startActivity(new Intent(activity, AudioBrowseActivity.class));
  }

  @Override
  public void onConsentFormLoadFailure(FormError p1) {
    // Passes both fields, cast to the types a.OooO00o expects, along with the error.
    a.OooO00o((a) this.target, (a.a_2) this.context, p1);
  }
}
