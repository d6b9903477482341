package c3

/** The screens' base activity under the name its callers import. */
typealias BaseActivity = base.BaseActivity
