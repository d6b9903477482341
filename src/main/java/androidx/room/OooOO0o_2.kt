package androidx.room

/** The Kotlin collection builders under their shortened names: listOf (of many and of one), lastIndex and buildList's builder. */
object OooOO0o_2 {
    fun <T> OooOO0(vararg elements: T): List<T> = elements.asList()

    fun OooO0oo(list: List<*>): Int = list.size - 1

    fun <T> OooO(element: T): List<T> = listOf(element)

    class OooO0o0<E> : ArrayList<E>() {
        fun build(): List<E> = this
    }
}
