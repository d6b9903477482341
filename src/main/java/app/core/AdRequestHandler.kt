/*
 * Declares a suspend ad-loading contract; load and getPriority are its only members without
 * default implementations.
 */
package app.core

import dramerex.iu0
import dramerex.tx0

interface AdRequestHandler {
    @Throws(iu0::class)
    suspend fun load(adRequest: tx0, options: Map<String, Any?>?): Any?

    fun getPriority(): Int

    fun getDescription(): String? = null

    fun canRetry(): Boolean = false

    fun unwrap(): AdRequestHandler = this

    fun validateKey(adKey: String) { }
}
