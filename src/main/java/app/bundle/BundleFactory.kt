package app.bundle

/** The one bundleOf bridge, under the package some callers import it from. */
typealias BundleFactory = bundles.BundleFactory
