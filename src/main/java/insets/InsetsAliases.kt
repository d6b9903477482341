package insets

import androidx.core.graphics.Insets

/** androidx.core's Insets under the names the screens' insets hooks use. */
typealias SystemInsets = Insets

typealias SystemBarInsets = Insets
