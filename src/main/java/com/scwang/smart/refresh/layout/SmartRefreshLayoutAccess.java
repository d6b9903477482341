package com.scwang.smart.refresh.layout;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/** Reaches the layout's protected members that the shrunk callers use under short names. */
public final class SmartRefreshLayoutAccess {
    private SmartRefreshLayoutAccess() {
    }

    public static OnRefreshListener getRefreshListener(SmartRefreshLayout layout) {
        return layout.mRefreshListener;
    }

    public static void setRefreshListener(SmartRefreshLayout layout, OnRefreshListener listener) {
        layout.mRefreshListener = listener;
    }

    public static RefreshState getState(SmartRefreshLayout layout) {
        return layout.mState;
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
