/*
 * Holds four callbacks in one function object, selected by kind. They are an equality test against
 * the captured value, storing a yl3-wrapped ad mapper into the captured holder's c, parsing a URI
 * string into an Intent, and forwarding to Oooo000_2.OooO0O0.
 */
package ads.mediation

import dramerex.ci3
import dramerex.ko1
import dramerex.pr
import dramerex.yl3
import android.content.Intent
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper
import app.sort.Oooo000_2
import app.sort.Oooo0_2

class DispatchLambda(val kind: Int, val captured: Any?) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> arg == captured
            1 -> {
                val mapper = arg as UnifiedNativeAdMapper
                val wrapped = yl3(mapper)
                val holder = captured as ko1
                holder.c = wrapped
                Unit
            }
            2 -> {
                val uri = arg as String
                // A malformed URI is caught and reported through the captured object with a
                // message, so the call yields null instead of throwing.
                val intent: Intent? = try {
                    Intent.parseUri(uri, 0)
                } catch (e: Exception) {
                    ((captured as pr).b as ci3).a("Invalid intent Uri for canOpenIntents gmsg", e as Throwable)
                    null
                }
                intent
            }
            else -> {
                Oooo000_2.OooO0O0(arg as Oooo0_2, captured as String)
                Unit
            }
        }
    }
}
