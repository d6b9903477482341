package com.scwang.smart.refresh.layout

import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

// SmartRefreshLayout's members under the shortened names its Kotlin callers use.

fun SmartRefreshLayout.w(header: RefreshHeader): RefreshLayout = setRefreshHeader(header)

var SmartRefreshLayout.u0: OnRefreshListener?
    get() = SmartRefreshLayoutAccess.getRefreshListener(this)
    set(value) = SmartRefreshLayoutAccess.setRefreshListener(this, value)

val SmartRefreshLayout.R0: RefreshState get() = SmartRefreshLayoutAccess.getState(this)

val SmartRefreshLayout.U: Boolean get() = SmartRefreshLayoutAccess.getEnableRefresh(this)

val SmartRefreshLayout.T0: Long get() = SmartRefreshLayoutAccess.getLastOpenTime(this)

fun SmartRefreshLayout.q(enable: Boolean): Boolean = SmartRefreshLayoutAccess.isEnableRefreshOrLoadMore(this, enable)

fun SmartRefreshLayout.setViceState(state: RefreshState) = SmartRefreshLayoutAccess.setViceState(this, state)

fun SmartRefreshLayout.i(delayed: Int, success: Boolean, noMoreData: Boolean?): RefreshLayout =
    finishRefresh(delayed, success, noMoreData)
