/*
 * The class sits in SmartRefreshLayout's own package, which lets its static methods read protected
 * fields and call protected methods on a layout passed in. SmartRefreshLayoutBridges wraps each
 * method as a Kotlin extension.
 */
package com.scwang.smart.refresh.layout;

import com.scwang.smart.refresh.layout.constant.RefreshState;

/** Reaches the layout's protected members for callers outside its package. */
public final class SmartRefreshLayoutAccess {
    /**
     * Static access only; no instance is made.
     */
    private SmartRefreshLayoutAccess() {
    }

    public static boolean getEnableRefresh(SmartRefreshLayout layout) {
        return layout.mEnableRefresh;
    }

    public static boolean isEnableRefreshOrLoadMore(SmartRefreshLayout layout, boolean enable) {
        return layout.isEnableRefreshOrLoadMore(enable);
    }

    public static long getLastOpenTime(SmartRefreshLayout layout) {
        return layout.mLastOpenTime;
    }

    public static void setViceState(SmartRefreshLayout layout, RefreshState state) {
        layout.setViceState(state);
    }
}
