/*
 * Holds one CachedComposableLambda wrapping SwitchFunction2(5), created when the object is first
 * used.
 */
package app.ui.dialog

import app.ads.SwitchFunction2
import app.compose.lambda.CachedComposableLambda

object BorderLambdaHolder {
    val borderBlock: CachedComposableLambda = CachedComposableLambda(79770774, SwitchFunction2(5), false)
}
