package com.adjust.sdk.sig

import android.content.Intent
import androidx.activity.result.ActivityResult

// androidx.activity's ActivityResult read under the shrunk field names its caller (OooO0O0_2) uses.
val ActivityResult.Oooo00o: Int get() = resultCode

val ActivityResult.Oooo0: Intent? get() = data

// BaseRecyclerViewAdapterHelper's item list under the name its newer version uses (OooO0O0_2's config list click).
val com.chad.library.adapter.base.BaseQuickAdapter<*, *>.items: List<Any?> get() = data

// FragmentManager.findFragmentByTag under its shrunk name (OooO00o_2's permission hint).
fun androidx.fragment.app.FragmentManager.OooOoo(tag: String?): androidx.fragment.app.Fragment? = findFragmentByTag(tag)

// Play services' ApiException status and its code under their shrunk names (the credential failure listeners).
val com.google.android.gms.common.api.ApiException.Oooo00o: com.google.android.gms.common.api.Status get() = status

val com.google.android.gms.common.api.Status.Oooo00o: Int get() = statusCode

// The grid fragment's view binding, which this version of GridItemFragment does not keep (OooO0OO_2's insets listener).
val com.dalvevan.chromecast.ui.view.GridItemFragment<*>.binding: com.dalvevan.chromecast.databinding.FragmentGridItemBinding?
    get() = view?.let { com.dalvevan.chromecast.databinding.FragmentGridItemBinding.bind(it) }
