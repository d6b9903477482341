/*
 * Holds one CachedComposableLambda wrapping SwitchDispatcher(4), created when the object is first
 * used.
 */
package app.ui.dialog

import app.ads.SwitchDispatcher
import app.compose.lambda.CachedComposableLambda

object ButtonLambdaHolder {
    val buttonBlock: CachedComposableLambda = CachedComposableLambda(951628408, SwitchDispatcher(4), false)
}
