/*
 * Keeps a ProgressDrawable's completed flag in step with its progress animation, and asks the
 * drawable's host to redraw whenever that flag flips.
 */
package app.drawable;

import animation.AnimationCallbacks;

public final class ProgressCompleteListener implements AnimationCallbacks.ProgressListener {
    public final ProgressDrawable target;

    public ProgressCompleteListener(ProgressDrawable progressDrawable) {
        this.target = progressDrawable;
    }

    // Redraws the host only when the completed state changes.
    @Override // animation.AnimationCallbacks.ProgressListener
    public final void onProgressUpdate() {
        ProgressDrawable drawable = this.target;
        // Exact float comparison, so only a progress of exactly 1.0f counts as complete; 0.999f
        // does not.
        boolean completed = drawable.progressAnimation.getProgress() == 1.0f;
        if (completed != drawable.completed) {
            // The flag is stored before invalidating, so any redraw reads the new state.
            drawable.completed = completed;
            drawable.hostDrawable.invalidateSelf();
        }
    }
}
