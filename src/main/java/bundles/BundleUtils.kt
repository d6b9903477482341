package bundles

/** The analytics bundle builder under the name some callers use (bundleOf). */
typealias BundleUtils = BundleFactory
