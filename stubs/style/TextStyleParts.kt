/* Stand-in for an internal of a library the app had shrunk into its code (Compose's text style parts, named by AppUtilities.resolveTextParams, which no job calls). */
package style

class BaselineShift(val value: Float)

class GeometricTransform {
    companion object {
        val NONE = GeometricTransform()
    }
}

object LineBreak {
    const val DEFAULT = 0
}

class TextDecoration {
    companion object {
        val NONE = TextDecoration()
    }
}

class TextIndent {
    companion object {
        val NONE = TextIndent()
    }
}

class TextMotion {
    companion object {
        val DEFAULT = TextMotion()
    }
}
