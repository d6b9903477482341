/* Stand-in for an internal of a library the app had shrunk into its code (Compose's font types, named by AppUtilities.resolveTextParams, which no job calls). */
package font

class FontFamily {
    companion object {
        val DEFAULT = FontFamily()
    }
}

class FontStyle(val value: Int)

class FontSynthesis(val value: Int)

class FontWeight {
    companion object {
        val NORMAL = FontWeight()
    }
}
