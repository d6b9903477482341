/* Stand-in for a Compose internal the app had shrunk into its code, named by SessionFunction's text-button case, which no job uses; it lets the program compile and does nothing. */
package app.ads

import androidx.compose.runtime.Composer
import app.ui.text.ButtonTextColor

object TextButtonComposable {
    fun Text(
        text: String, modifier: Any?, color: Long, fontSize: Long, style: ButtonTextColor, letterSpacing: Long,
        decoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onLayout: Any?, composer: Composer, changed: Int, changed1: Int, default: Int
    ) {}
}
