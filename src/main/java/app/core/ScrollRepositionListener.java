/*
 * Keeps a floating tx0 view lined up with a FrameLayout as the page scrolls. On each scroll change
 * it reads the container's visible rectangle on screen and sets the layout params' y from the top
 * or bottom edge, minus offset. It then launches a yl1 coroutine on owner.e with the window
 * manager, view and params. Nothing happens while the container is fully off screen or the view
 * has no window token, so a detached view is never updated.
 */
package app.core;

import dramerex.tx0;
import dramerex.yl1;
import dramerex.zl1;

import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

import launching.CoroutineLauncher;

public final class ScrollRepositionListener implements ViewTreeObserver.OnScrollChangedListener {
    public final FrameLayout container;
    public final tx0 contentView;
    public final String position;
    public final WindowManager.LayoutParams layoutParams;
    public final int offset;
    public final zl1 owner;
    public final WindowManager windowManager;

    public ScrollRepositionListener(FrameLayout frameLayout, tx0 contentView, String str, WindowManager.LayoutParams layoutParams, int i, zl1 owner, WindowManager windowManager) {
        this.container = frameLayout;
        this.contentView = contentView;
        this.position = str;
        this.layoutParams = layoutParams;
        this.offset = i;
        this.owner = owner;
        this.windowManager = windowManager;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        FrameLayout frameLayout = this.container;
        tx0 view = this.contentView;
        WindowManager.LayoutParams params = this.layoutParams;
        zl1 launcherOwner = this.owner;
        WindowManager manager = this.windowManager;
        Rect rect = new Rect();
        if (frameLayout.getGlobalVisibleRect(rect) && view.getWindowToken() != null) {
            // Positions "1" and "2" anchor to the bottom edge, others to the top edge
            if ("1".equals(this.position) || "2".equals(this.position)) {
                // Example: a visible bottom of 900 with offset 50 gives y = 850.
                params.y = rect.bottom - this.offset;
            } else {
                // Example: a visible top of 300 with offset 50 gives y = 250.
                params.y = rect.top - this.offset;
            }
            CoroutineLauncher.launch(launcherOwner.e, null, new yl1(manager, view, params, null), 3);
        }
    }
}
