/*
 * Lets code in app.util refer to bundles.BundleFactory by this name.
 */
package app.util

typealias BundleFactory = bundles.BundleFactory
