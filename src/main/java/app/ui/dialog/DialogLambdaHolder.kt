/*
 * Holds one CachedComposableLambda wrapping ComposeContentLambda with arguments 0 and 3, created
 * when the object is first used.
 */
package app.ui.dialog

import app.compose.lambda.CachedComposableLambda
import app.ui.ComposeContentLambda

object DialogLambdaHolder {
    val dialogBlock: CachedComposableLambda =
        CachedComposableLambda(857509760, ComposeContentLambda(0.toByte(), 3), false)
}
