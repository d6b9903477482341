package com.dalvevan.chromecast.ui

import android.os.Bundle

import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding

import app.chromecast.handlers.ChromecastInsetsListener
import base.BaseActivity
import base.inflateTypeArgumentBinding

/**
 * Base of the screens built on a view binding: the binding class is the subclass's type argument,
 * and its generated inflate builds the content. The window insets reach the subclass through one
 * of the insets hooks (applyWindowInsets, applyInsets, onLayoutInsets or applyBottomInset).
 */
abstract class ChromecastBaseBindingActivity<VB : ViewBinding> : BaseActivity() {

    lateinit var binding: VB
    @JvmName("bindingOf") fun getBinding(): VB = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateTypeArgumentBinding(this, layoutInflater, null)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ChromecastInsetsListener(this))
    }

    open fun applyWindowInsets(insets: Insets) = applyInsets(insets)

    open fun applyInsets(insets: Insets) = onLayoutInsets(insets)

    open fun onLayoutInsets(insets: Insets) = applyBottomInset(insets)

    open fun applyBottomInset(insets: Insets) {
    }

    companion object {
        @JvmField
        val companionId = 0
    }
}
