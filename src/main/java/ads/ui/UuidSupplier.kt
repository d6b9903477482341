/*
 * Supplier that returns a new random UUID on every call.
 */
package ads.ui

import java.util.UUID

object UuidSupplier : Function0<UUID> {

    override fun invoke(): UUID = UUID.randomUUID()
}
