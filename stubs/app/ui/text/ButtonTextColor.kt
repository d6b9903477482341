/* Stand-in for a Compose internal the app had shrunk into its code, named by SessionFunction's text-button case, which no job uses; it lets the program compile and does nothing. */
package app.ui.text

enum class ButtonTextColor { DEFAULT }
