package com.dalvevan.chromecast.ui

import androidx.constraintlayout.widget.ConstraintLayout

// Library members under the shortened names the audio screens call them by.

/** ConstraintLayout: the view's bottom margin. */
val ConstraintLayout.LayoutParams.k: Int get() = bottomMargin
