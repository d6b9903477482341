/*
 * Makes bundles.BundleFactory reachable from the bundle package as well.
 */
package bundle

typealias BundleFactory = bundles.BundleFactory
