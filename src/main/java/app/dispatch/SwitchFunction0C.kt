/*
 * Packs four no-argument lambdas chosen by caseIndex. They forward a back press to HomeViewModel,
 * get an AppSet client for ji's a, label an EmptyTag in a string, and for any other index build a
 * CookieInterceptor over TiktokParser's cookie cache.
 */
package app.dispatch

import dramerex.ji
import app.core.EmptyTag
import app.tiktok.parser.CookieInterceptor
import app.tiktok.parser.TiktokParser
import com.google.android.gms.appset.AppSet
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class SwitchFunction0C(
    val caseIndex: Int,
    val capture: Any?,
) : Lambda(0), Function0<Any?> {

    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                (capture as HomeViewModel).onBackPressed()
                return Unit
            }
            1 -> {
                return AppSet.getClient((capture as ji).a)
            }
            2 -> {
                val result = capture as EmptyTag
                return "CSRB buildClientSideAdUrlResult: $result"
            }
            else -> {
                val interceptorCache = (capture as TiktokParser).cookieCache
                // A new interceptor is created on each invocation, and nothing here keeps it.
                val interceptor = CookieInterceptor(interceptorCache)
                return interceptor
            }
        }
    }
}
