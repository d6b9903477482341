/* Stand-in for Compose's string resource lookup under its shrunk name, named by SessionFunction's text-button case, which no job uses: the string from the app's resources. */
package app.core

import androidx.compose.runtime.Composer
import com.dalvevan.chromecast.ChromecastApp

object ValueSupplier {
    fun getString2(id: Int, composer: Composer): String = ChromecastApp.getInstance().getString(id)
}
