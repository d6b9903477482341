/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.ui

class CacheDrawLambda(val kind: Int, val node: Any?)

class DrawBorderImage(vararg val args: Any?)

class DrawRoundedBorder(vararg val args: Any?)

class PathDrawLambda(vararg val args: Any?)

class DrawRectBorder(vararg val args: Any?)

