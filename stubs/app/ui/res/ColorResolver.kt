/* Stand-in for a Compose internal the app had shrunk into its code, named by SessionFunction's text-button case, which no job uses; it lets the program compile and does nothing. */
package app.ui.res

import androidx.compose.runtime.Composer

object ColorResolver {
    fun resolve(id: Int, composer: Composer): Long = 0L
}
