/*
 * Provides one PendingRequest instance shared across the app, created on first access of the
 * object.
 */
package app.savedstate

import app.ads.SwitchFunction2
import app.converters.SecondaryValueMapper
import app.ui2.PendingRequest

object SharedPools {
    val pool = PendingRequest(calculateSize = SwitchFunction2(6), secondaryMapper = SecondaryValueMapper(16))
}
