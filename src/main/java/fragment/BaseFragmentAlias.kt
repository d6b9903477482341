package fragment

/** The view-based fragments' base under the name its callers import. */
typealias BaseFragment = base.BaseFragment
