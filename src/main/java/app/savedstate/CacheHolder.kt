/*
 * Exposes one StateCache instance shared process-wide, created once on first access of the object.
 */
package app.savedstate

import app.compose.state.StateCache
import app.converters.FactoryFunction0

object CacheHolder {
    val cache = StateCache(factory = FactoryFunction0(11))
}
