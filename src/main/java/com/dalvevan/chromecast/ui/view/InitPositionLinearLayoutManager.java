/*
 * A LinearLayoutManager that, on the first layout with items, scrolls to a position and offset set
 * by the caller and then clears them.
 */
package com.dalvevan.chromecast.ui.view;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class InitPositionLinearLayoutManager extends LinearLayoutManager {
    // Position and offset to scroll to on the next layout; -1 when nothing is pending.
    public int pendingPosition = -1;
    public int pendingOffset = -1;

    public InitPositionLinearLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Waits until the adapter reports items, so a position set before data arrives carries
        // over to a later pass; clearing it afterward stops later layouts from jumping back.
        if (pendingPosition != -1 && state.getItemCount() > 0) {
            scrollToPositionWithOffset(pendingPosition, pendingOffset);
            pendingPosition = -1;
            pendingOffset = -1;
        }
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        // Saved scroll state being restored takes precedence over any pending position.
        pendingPosition = -1;
        pendingOffset = -1;
        super.onRestoreInstanceState(state);
    }

    /**
     * Constructor for a manager declared through XML layout attributes.
     */
    public InitPositionLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
