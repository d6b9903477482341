/*
 * Holds one CachedComposableLambda wrapping SessionFunction(1), created when the object is first
 * used.
 */
package app.ui.dialog

import app.cast.media.SessionFunction
import app.compose.lambda.CachedComposableLambda

object IconLambdaHolder {
    val iconBlock: CachedComposableLambda = CachedComposableLambda(1521575207, SessionFunction(1), false)
}
