package app.base

import androidx.appcompat.app.AppCompatActivity

/**
 * Root of the app's activities: an AppCompat activity, so the screens get the AppCompat theme,
 * toolbar support and fragment manager.
 */
abstract class BaseCompatActivity : AppCompatActivity()
