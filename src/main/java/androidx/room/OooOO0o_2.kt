package androidx.room

/** The Kotlin collection builders under their shortened names: listOf and buildList's builder. */
object OooOO0o_2 {
    fun <T> OooOO0(vararg elements: T): List<T> = elements.asList()

    fun <T> OooO(element: T): List<T> = listOf(element)

    class OooO0o0<E> : ArrayList<E>() {
        fun build(): List<E> = this
    }
}
