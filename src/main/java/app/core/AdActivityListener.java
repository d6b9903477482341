/*
 * Lifecycle callback contract for an ad activity: implementors must supply attach and onDestroy,
 * while every other hook has a default that does nothing.
 */
package app.core;

import android.content.res.Configuration;

import app.activity.ActivityRequest;
import app.coroutines.Continuation2;
import kotlin.Unit;

import com.google.android.libraries.ads.mobile.sdk.common.AdActivity;

public interface AdActivityListener {
  void attach(AdActivity activity);

  void onDestroy();

  default void reset() {
  }

  default void onBack() {
  }

  default void onRestart() {
  }

  default void onStart() {
  }

  default void onConfigurationChanged(Configuration newConfig) {
  }

  default void onPause() {
  }

  default void onResume() {
  }

  default void onStop() {
  }

  /**
   * The default completes at once by returning Unit and never touches the sink.
   */
  default Object onRequest(ActivityRequest request, Continuation2 sink) {
    return Unit.INSTANCE;
  }
}
