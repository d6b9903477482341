/*
 * Holds one CachedComposableLambda wrapping ButtonLambda(0), the single-label branch.
 */
package app.ui.dialog

import app.compose.lambda.CachedComposableLambda

object TextButtonLambdaHolder {
    val errorBlock: CachedComposableLambda = CachedComposableLambda(-576836975, ButtonLambda(0), false)
}
