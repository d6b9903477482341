/*
 * Holds one CachedComposableLambda wrapping TextAccumulatorFunction(2), created when the object is
 * first used.
 */
package app.ui5

import app.compose.lambda.CachedComposableLambda
import app.registry.TextAccumulatorFunction

object CachedLambda {

    val contentBlock: CachedComposableLambda =
        CachedComposableLambda(-452692582, TextAccumulatorFunction(2), false)
}
