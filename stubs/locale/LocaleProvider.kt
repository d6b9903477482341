/* Stand-in for an internal of a library the app had shrunk into its code (Compose's platform locale list, named by AppUtilities.resolveTextParams, which no job calls): the default locale. */
package locale

import java.util.Locale

class LocaleProvider {
    fun current(): Locale = Locale.getDefault()

    companion object {
        val platform = LocaleProvider()
    }
}
