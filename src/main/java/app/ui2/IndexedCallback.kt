package app.ui2

/**
 * Callbacks picked by id: 11 runs the action that waits for a connection (the splash's
 * navigation once the QR device is connected).
 */
class IndexedCallback(private val id: Int, private val target: Any?) : () -> Unit {

    override fun invoke() {
        when (id) {
            11 -> (target as () -> Any?).invoke()
        }
    }
}
