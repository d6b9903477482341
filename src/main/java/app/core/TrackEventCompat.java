package app.core;

import android.media.metrics.TrackChangeEvent;

/** Helpers for track change events. */
public final class TrackEventCompat {

  /** Sets the video frame rate on the track change builder. */
  public static void setFrameRate(TrackChangeEvent.Builder builder, float value) {
    // The float is passed straight to the builder with no range check.
    builder.setVideoFrameRate(value);
  }
}
