/* Stand-in for an internal of a library the app had shrunk into its code (Compose's default-value lambda, named by AppUtilities.resolveTextParams, which no job calls). */
package defaults

class DefaultValueFactory(val kind: Int)
