package android.support.v4.media

object OooO0Oo_2 {
    /** Rounds value down to a multiple of step, scales it and adds extra: (27, 10, 10, 5) gives 25. */
    @JvmStatic
    fun OooO00o(value: Int, step: Int, scale: Int, extra: Int): Int = value / step * scale + extra
}
