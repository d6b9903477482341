package app.keys

import com.google.gson.JsonElement
import com.google.gson.JsonObject

/* Gson members under the shortened names SwitchValueProvider calls. */
fun JsonObject.Oooo0oo(memberName: String): JsonElement = get(memberName)

fun JsonElement.OooOo0O(): Int = asInt
