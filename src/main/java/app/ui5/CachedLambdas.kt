/*
 * Holds two CachedComposableLambda values: one wraps PaddedContent, the other wraps
 * ComposeContentLambda with arguments 0 and 2.
 */
package app.ui5

import app.compose.lambda.CachedComposableLambda
import app.ui.ComposeContentLambda

object CachedLambdas {

    val contentBlock: CachedComposableLambda = CachedComposableLambda(1453884935, PaddedContent(), false)
    val buttonBlock: CachedComposableLambda =
        CachedComposableLambda(278181688, ComposeContentLambda(0.toByte(), 2), false)
}
