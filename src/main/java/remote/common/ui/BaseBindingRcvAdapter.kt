package remote.common.ui

/** The list adapter under the name the view-binding lists use. */
typealias BaseBindingRcvAdapter = BaseRcvAdapter
