package request

import app.core.CompatHelper
import recycler.ItemAdapter
import state.RequestState

class Request(
    val adapter: ItemAdapter<*, *>,
) {
    /**
     * Every request shares the single CompatHelper held by Defaults.
     */
    val settings: CompatHelper = Defaults.defaultSettings
    val ready: Boolean = true
    var state: RequestState = RequestState.Complete
}
