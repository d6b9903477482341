/* Stand-in for an internal of a library the app had shrunk into its code (Compose foundation), named by lanrevan/EmptyScrollContext, which no job uses; it does nothing. */
package motion

interface DragSpec {
    fun getInitialValue(): Float
}
