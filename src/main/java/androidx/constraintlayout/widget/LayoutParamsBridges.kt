package androidx.constraintlayout.widget

// ConstraintLayout.LayoutParams' constraint fields under the shortened names Kotlin callers use.

var ConstraintLayout.LayoutParams.d: Int
    get() = leftToLeft
    set(value) { leftToLeft = value }

var ConstraintLayout.LayoutParams.h: Int
    get() = topToTop
    set(value) { topToTop = value }

var ConstraintLayout.LayoutParams.k: Int
    get() = bottomToBottom
    set(value) { bottomToBottom = value }
