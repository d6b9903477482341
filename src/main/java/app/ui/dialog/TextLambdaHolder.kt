/*
 * Holds one CachedComposableLambda wrapping ComposeFunction2(3), created when the object is first
 * used.
 */
package app.ui.dialog

import app.cast.ComposeFunction2
import app.compose.lambda.CachedComposableLambda

object TextLambdaHolder {

    val textBlock: CachedComposableLambda = CachedComposableLambda(-441911830, ComposeFunction2(3), false)
}
