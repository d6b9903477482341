package androidx.compose.runtime

/** Composer under its shortened name. */
typealias OooO00o_2 = Composer
