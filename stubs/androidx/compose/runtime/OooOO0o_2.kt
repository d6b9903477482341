/* Compose mutableStateOf under its shrunk name, named by ViewUtils.rememberLifecycleEvents. */
package androidx.compose.runtime

object OooOO0o_2 {
    @JvmStatic
    fun <T> OooO0o(value: T): MutableState<T> = mutableStateOf(value)
}
