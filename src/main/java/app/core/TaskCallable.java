/*
 * Runs one of two jobs chosen by mode. Mode 0 maps index through IntervalList.toIndex to one of
 * four suppliers on a da3. Any other mode treats target as a LottieAnimationView and loads the raw
 * resource index through StreamUtils.
 */
package app.core;

import dramerex.da3;

import android.content.Context;

import app.animation.StreamUtils;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

/**
 * Callable whose work is selected by {@link #mode}.
 */
public final class TaskCallable implements Callable {

    public final int mode;
    public final Object target;
    public final int index;

    /**
     * Parameters arrive as index, mode, target, unlike the field order, so callers must pass index
     * first.
     */
    public TaskCallable(int index, int mode, Object target) {
        this.mode = mode;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0:
                da3 source = (da3) this.target;
                // Throws a NullPointerException here when target is null, before any slot lookup.
                source.getClass();
                int slot = IntervalList.toIndex(this.index);
                if (slot == 1) {
                    return (Payload) source.a.get();
                }
                if (slot == 2) {
                    return (Payload) source.b.get();
                }
                if (slot == 3) {
                    return (Payload) source.c.get();
                }
                if (slot == 4) {
                    return (Payload) source.d.get();
                }
                throw new IllegalArgumentException();
            default:
                LottieAnimationView lottieAnimationView = (LottieAnimationView) this.target;
                // The view's flag decides whether a context-derived cache key is passed; when the
                // flag is false, the key argument is null.
                if (lottieAnimationView.OoooO00) {
                    Context context = lottieAnimationView.getContext();
                    return StreamUtils.loadRawResource(
                            context,
                            this.index,
                            StreamUtils.rawResourceCacheKey(context, this.index));
                }
                return StreamUtils.loadRawResource(lottieAnimationView.getContext(), this.index, null);
        }
    }
}
