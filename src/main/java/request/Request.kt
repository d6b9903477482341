/*
 * Wraps a list adapter with the shared default settings, a ready flag fixed at true, and a mutable
 * state that starts Complete.
 */
package request

import app.core.CompatHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import state.RequestState

class Request(
    val adapter: BaseQuickAdapter<*, *>,
) {
    val settings: CompatHelper = Defaults.defaultSettings
    val ready: Boolean = true
    var state: RequestState = RequestState.Complete
}
