package androidx.fragment.app

/** FragmentActivity under the name its Kotlin callers use. */
typealias OooOOo0_2 = FragmentActivity
