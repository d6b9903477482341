package com.adjust.sdk.sig

// The grid fragment's view binding, which this version of GridItemFragment does not keep (OooO0OO_2's insets listener).
val com.dalvevan.chromecast.ui.view.GridItemFragment<*>.binding: com.dalvevan.chromecast.databinding.FragmentGridItemBinding?
    get() = view?.let { com.dalvevan.chromecast.databinding.FragmentGridItemBinding.bind(it) }
