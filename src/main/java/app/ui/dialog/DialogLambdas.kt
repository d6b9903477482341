/*
 * Holds two CachedComposableLambda values: one wraps ContentLambda(1), the other wraps
 * ConfirmButtonContent, a text button label.
 */
package app.ui.dialog

import app.compose.content.ContentLambda
import app.compose.lambda.CachedComposableLambda

object DialogLambdas {
    val primaryBlock: CachedComposableLambda = CachedComposableLambda(-774146503, ContentLambda(1), false)
    val secondaryBlock: CachedComposableLambda = CachedComposableLambda(-59531295, ConfirmButtonContent(), false)
}
