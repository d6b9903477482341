/* Stand-in for an internal of a library the app had shrunk into its code (Google Mobile Ads): a suspending call to run. */
package dramerex

class ff1(@JvmField val block: suspend () -> Any?, @JvmField val extra: Any?)
