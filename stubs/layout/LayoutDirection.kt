/* Stand-in for an internal of a library the app had shrunk into its code (Compose's layout direction, named by AppUtilities.resolveTextParams, which no job calls). */
package layout

enum class LayoutDirection { Ltr, Rtl }
