package bundles

/** The analytics bundle builder under the name some callers use (of). */
typealias BundleBuilder = BundleFactory
