package app.core

import dramerex.z1
import com.google.gson.JsonObject
import java.util.function.UnaryOperator
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Maps an adapter name to the value looked up for it in the adapter data.
 */
class AdapterDataMapper(
	private val adapterData: ObjectRef<JsonObject>
) : UnaryOperator<Any> {

	/**
	 * Looks up the entry for the given name in the adapter's data.
	 */
	override fun apply(t: Any): Any? {
		// Ensures z1 is initialized before the lookup.
		z1.D0
		// The input must be a String; any other type throws ClassCastException here.
		return AdapterDataLookup.lookup(adapterData.element, t as String)
	}
}
