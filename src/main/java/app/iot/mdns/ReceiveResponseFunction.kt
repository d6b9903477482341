package app.iot.mdns

/** Wraps the receive call of [SsdpScanner]'s client as a `() -> Any?`. */
internal class ReceiveResponseFunction(private val scanner: SsdpScanner) : () -> Any? {
    /**
     * Returns null for no client, interruption or any failure, so callers cannot tell these apart.
     */
    override fun invoke(): Any? {
        // Read once into a local so the client cannot change between the check and the call.
        val client = scanner.client ?: return null
        return try {
            client.receiveUnicast()
        } catch (e: InterruptedException) {
            // Restores the interrupt flag so the calling loop can still see it.
            Thread.currentThread().interrupt()
            null
        } catch (e: Exception) {
            null
        }
    }
}
