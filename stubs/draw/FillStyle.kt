/* Stand-in for an internal of a library the app had shrunk into its code (Compose's Fill draw style, named by AppUtilities.resolveTextParams, which no job calls). */
package draw

class FillStyle {
    companion object {
        val DEFAULT = FillStyle()
    }
}
