/* Stand-in for media3-ui's PlayerControlViewLayoutManager (not served) under the name the merged runnables (app/dispatch/TaskRunnable2, app/core/DispatchRunnable4, com/adjust/sdk/OooOOo0_2) and app/ui4/AnimationUpdateListener use; no player control view is laid out by it. It holds the views and animators they read, posts delayed actions on the control view and measures a view with its margins. */
package app.ui4;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

public class AnimatedValueReceiver {
    public View playerControlView;
    public View rootView;
    public View overlayView;
    public View timeBarView;
    public View titleView;
    public View moreView;
    public View indicatorView;
    public ViewGroup visibleGroup;
    public ViewGroup overflowGroup;
    public final List<View> shownButtons = new ArrayList<>();
    public boolean isMinimalMode;
    public int uxState;
    public final ValueAnimator animator = new ValueAnimator();
    public final ValueAnimator showAnimator = new ValueAnimator();
    public final ValueAnimator hideAnimator = new ValueAnimator();
    public Runnable pendingAction;

    /** An animator's update: the animated value (here it changes nothing). */
    public void onAnimatedValue(Float value) { }

    public void scheduleAfter(long delayMs, Runnable action) {
        if (playerControlView != null && action != null) {
            playerControlView.postDelayed(action, delayMs);
        }
    }

    public static boolean shouldHideInMinimalMode(View view) {
        return false;
    }

    /** The view's width plus its horizontal margins; 0 for no view. */
    public static int measureWidth(View view) {
        if (view == null) {
            return 0;
        }
        int width = view.getWidth();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            width += margins.leftMargin + margins.rightMargin;
        }
        return width;
    }
}
