/*
 * Holds process-wide singletons: a TimeoutPolicy built with 1, which ShareTargetLoader invokes to
 * list share targets, and a shared CacheMediaDataSource.
 */
package app.globals

import app.converters.TimeoutPolicy

object Globals {
    @JvmField val counter: TimeoutPolicy = TimeoutPolicy(1)
    @JvmField val registry: CacheMediaDataSource = CacheMediaDataSource()
}
