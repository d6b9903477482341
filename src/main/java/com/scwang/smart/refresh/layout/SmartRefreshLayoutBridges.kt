package com.scwang.smart.refresh.layout

import com.scwang.smart.refresh.layout.constant.RefreshState

// SmartRefreshLayout's members under the shortened names its Kotlin callers use.

val SmartRefreshLayout.U: Boolean get() = SmartRefreshLayoutAccess.getEnableRefresh(this)

val SmartRefreshLayout.T0: Long get() = SmartRefreshLayoutAccess.getLastOpenTime(this)

fun SmartRefreshLayout.q(enable: Boolean): Boolean = SmartRefreshLayoutAccess.isEnableRefreshOrLoadMore(this, enable)

fun SmartRefreshLayout.setViceState(state: RefreshState) = SmartRefreshLayoutAccess.setViceState(this, state)
