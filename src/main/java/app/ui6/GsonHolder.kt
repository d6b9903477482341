/*
 * One shared Gson instance, created once when the object loads.
 */
package app.ui6

import com.google.gson.Gson

object GsonHolder {
    val gson = Gson()
}
