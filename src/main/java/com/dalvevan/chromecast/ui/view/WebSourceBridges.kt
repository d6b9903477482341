package com.dalvevan.chromecast.ui.view

import android.view.View
import remote.common.ui.BaseRcvAdapter

/** The two-argument click listener (the row's view and its item) of another BaseRcvAdapter version. */
fun BaseRcvAdapter.setOnItemClickListener(listener: (View, Any?) -> Unit) =
    setOnItemClickListener(BaseRcvAdapter.OnItemClickListener { adapter, view, position ->
        listener(view, adapter.getItem(position))
    })
