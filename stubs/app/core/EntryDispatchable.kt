/* Stand-in for an internal of a library the app had shrunk into its code (Google Mobile Ads' request-signal listener), named by app/core/EntryDispatcher, which no job uses; it does nothing. */
package app.core

import ads.core.BaseAdRequest
import dramerex.d33

interface EntryDispatchable {
    suspend fun handleSignal(requestSignal: d33)

    suspend fun handleEmptyRequest()

    fun getFallbackResult()

    suspend fun handleMapRequest(map: Map<*, *>)

    suspend fun handleRequestInfo(info: BaseAdRequest)
}
