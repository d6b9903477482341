/*
 * Holds one CompatHelper, built once with 11, that each Request shares as its settings.
 */
package request

import app.core.CompatHelper

object Defaults {
    val defaultSettings: CompatHelper = CompatHelper(11)
}
