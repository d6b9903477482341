/*
 * Fades its alpha over time, with draw driving the fade: state 1 stamps the start time and moves
 * to 2, and state 2 turns elapsed time into progress and drops to 0 once progress reaches 1.
 * setAlpha keeps the requested and drawn alpha in step only while they match. The Callback methods
 * pass child events up to this drawable's own callback and name this drawable as the source.
 */
package com.google.android.gms.internal.base;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import androidx.annotation.Nullable;

/**
 * Drawable that tracks a timed alpha fade while it is drawn.
 */
public final class zak extends Drawable implements Drawable.Callback {

  @Override
  @Nullable
  public final Drawable.ConstantState getConstantState() {
    throw null;
  }

  @Override
  public final int getChangingConfigurations() {
    super.getChangingConfigurations();
    throw null;
  }

  @Override
  public final void setAlpha(int alpha) {
    // The drawn alpha follows a new request only when it already equals the last one. For example,
    // if both are 255, setAlpha(128) makes both 128. If 100 is drawn and 255 was requested, 100
    // stays drawn and only the request becomes 128.
    if (Oooo0OO == Oooo0O0) {
      Oooo0OO = alpha;
    }
    Oooo0O0 = alpha;
    // Redraw with the new alpha.
    invalidateSelf();
  }

  @Override
  public final void setColorFilter(@Nullable ColorFilter colorFilter) {
    throw null;
  }

  @Override
  public final int getOpacity() {
    throw null;
  }

  @Override
  public final void onBoundsChange(Rect bounds) {
    throw null;
  }

  @Override
  public final int getIntrinsicWidth() {
    throw null;
  }

  @Override
  public final int getIntrinsicHeight() {
    throw null;
  }

  // Time the fade started, from SystemClock.uptimeMillis().
  public long Oooo0;
  // Alpha currently drawn.
  public int Oooo0OO;
  // Alpha last requested through setAlpha.
  public int Oooo0O0;
  // Current animation state: 1 starts the fade, 2 runs it, 0 is done.
  public int Oooo00o;

  @Override
  public final void draw(Canvas canvas) {
    // Stays true unless this draw is the one that starts the fade.
    boolean needsUpdate = true;
    if (Oooo00o == 1) {
        // Remember when we need to start the animation.
        Oooo0 = SystemClock.uptimeMillis();
        Oooo00o = 2;
        // The starting frame only records the time, and progress is computed on later draws
        // against that stamp.
        needsUpdate = false;
    } else if (Oooo00o == 2) {
      // Tick the animation forward.
      if (Oooo0 >= 0) {
        float fadeDelta = ((float) (SystemClock.uptimeMillis() - Oooo0)) / (float) 0;
        // Progress at or above 1 ends the fade by setting the state to 0. Math.min caps the
        // progress used for the drawn alpha at 1.
        needsUpdate = fadeDelta >= 1.0f;
        if (needsUpdate) {
          Oooo00o = 0;
        }
        Oooo0OO = (int) (0.0f + Math.min(fadeDelta, 1.0f) * (float) 0);
      }
    }
    if (needsUpdate) {
      throw null;
    }
    throw null;
  }

  @Override
  public final Drawable mutate() {
    throw null;
  }

  /**
   * Forwards a child's invalidation with this drawable as the source, so the host redraws this
   * wrapper. The event is dropped when no callback is attached.
   */
  @Override
  public final void invalidateDrawable(Drawable who) {
    Callback callback = getCallback();
    if (callback != null) {
      callback.invalidateDrawable(zak.this);
    }
  }

  /**
   * Scheduling is forwarded the same way, with the child's runnable and time passed unchanged.
   */
  @Override
  public final void scheduleDrawable(Drawable who, Runnable what, long when) {
    Callback callback = getCallback();
    if (callback != null) {
      callback.scheduleDrawable(zak.this, what, when);
    }
  }

  @Override
  public final void unscheduleDrawable(Drawable who, Runnable what) {
    Callback callback = getCallback();
    if (callback != null) {
      callback.unscheduleDrawable(zak.this, what);
    }
  }
}
