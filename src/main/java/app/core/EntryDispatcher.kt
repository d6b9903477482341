/*
 * Fans each incoming trigger out to every configured page: each handler walks the pages map, wraps
 * the url, the page and any payload into a request object, and hands that request to a coroutine
 * started on the shared scope. The five handlers differ only in which request type they build and
 * what payload they carry.
 */
package app.core

import dramerex.d33
import dramerex.gr1
import dramerex.lc1
import dramerex.mc1
import dramerex.nc1
import dramerex.oc1
import dramerex.pc1
import app.base.BaseDispatcher
import ads.core.BaseAdRequest
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Each call launches one coroutine per configured page; none of them waits for the launched work.
class EntryDispatcher(
    scope: CoroutineScope,
    configurablePages: Map<String, ConfigurablePage>
) : BaseDispatcher(scope, configurablePages), EntryDispatchable {

    override suspend fun handleSignal(requestSignal: d33) {
        // With an empty pages map nothing is launched and the call returns at once.
        for ((url, page) in pages) {
            val request = lc1(url, page, null, requestSignal)
            scope.launch(EmptyCoroutineContext, block = gr1(request, null))
        }
    }

    override suspend fun handleEmptyRequest() {
        for ((url, page) in pages) {
            val request = nc1(url, page, null)
            scope.launch(EmptyCoroutineContext, block = gr1(request, null))
        }
    }

    /**
     * Unlike the other handlers, this one is not a suspend function, so non-coroutine code can
     * call it; it launches the same way and returns nothing.
     */
    override fun getFallbackResult() {
        for ((url, page) in pages) {
            val request = pc1(url, page, null)
            scope.launch(EmptyCoroutineContext, block = gr1(request, null))
        }
    }

    override suspend fun handleMapRequest(map: Map<*, *>) {
        for ((url, page) in pages) {
            val request = mc1(url, page, null, map)
            scope.launch(EmptyCoroutineContext, block = gr1(request, null))
        }
    }

    override suspend fun handleRequestInfo(info: BaseAdRequest) {
        for ((url, page) in pages) {
            val request = oc1(url, page, null, info)
            scope.launch(EmptyCoroutineContext, block = gr1(request, null))
        }
    }
}
