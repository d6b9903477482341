package androidx.room

/** The Kotlin collection builders under their shortened names: listOf, lastIndex and buildList's builder. */
object OooOO0o_2 {
    fun <T> OooOO0(vararg elements: T): List<T> = elements.asList()

    /** lastIndex. */
    @JvmStatic
    fun OooO0oo(list: List<*>): Int = list.size - 1

    class OooO0o0<E> : ArrayList<E>() {
        fun build(): List<E> = this
    }
}
