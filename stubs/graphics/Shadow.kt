/* Stand-in for an internal of a library the app had shrunk into its code (Compose's text shadow, named by AppUtilities.resolveTextParams, which no job calls). */
package graphics

class Shadow {
    companion object {
        val NONE = Shadow()
    }
}
