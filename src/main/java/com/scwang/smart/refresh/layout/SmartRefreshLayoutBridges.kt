package com.scwang.smart.refresh.layout

import com.scwang.smart.refresh.layout.constant.RefreshState

// SmartRefreshLayout's protected members, reached for its Kotlin callers under their own names.

val SmartRefreshLayout.mEnableRefresh: Boolean get() = SmartRefreshLayoutAccess.getEnableRefresh(this)

val SmartRefreshLayout.mLastOpenTime: Long get() = SmartRefreshLayoutAccess.getLastOpenTime(this)

fun SmartRefreshLayout.isEnableRefreshOrLoadMore(enable: Boolean): Boolean = SmartRefreshLayoutAccess.isEnableRefreshOrLoadMore(this, enable)

fun SmartRefreshLayout.setViceState(state: RefreshState) = SmartRefreshLayoutAccess.setViceState(this, state)
