/*
 * Builds an OooO0Oo_2 from a configuration after requiring a non-empty database name. It first
 * copies the configuration's callback and name into a new one that uses this factory's context and
 * true as the fourth value.
 */
package app.sqlite

import android.content.Context

class OpenHelperFactory(val context: Context) : o00OoOOO.OooO0OO_2.OooO0OO_3 {

	override fun OooO00o(configuration: o00OoOOO.OooO0OO_2.OooO0O0_2): o00OoOOO.OooO0OO_2 {
		val appContext = context
		val callback = configuration.OooO0OO
		val name = configuration.OooO0O0
		// A null or an empty name both throw IllegalArgumentException, so name!! below never
		// fails.
		require(!(name == null || name.isEmpty())) {
			"Must set a non-null database name to a configuration that uses the no backup directory."
		}
		val newConfiguration = o00OoOOO.OooO0OO_2.OooO0O0_2(appContext,name!!, callback, true)
		return o00OoOOo.OooO0Oo_2(newConfiguration.OooO00o,newConfiguration.OooO0O0,newConfiguration.OooO0OO,newConfiguration.OooO0Oo)
	}

}
