/*
 * Holds three CachedComposableLambda values wrapping SwitchFunction2(1), TextButtonContent and
 * CancelButtonContent; the last two compose text button labels.
 */
package app.ui.dialog

import app.ads2.SwitchFunction2
import app.compose.lambda.CachedComposableLambda

object SharedLambdas {
    val alphaLayer: CachedComposableLambda = CachedComposableLambda(980666760, SwitchFunction2(1), false)
    val scaleLayer: CachedComposableLambda = CachedComposableLambda(995105233, TextButtonContent(), false)
    val offsetLayer: CachedComposableLambda = CachedComposableLambda(-427983046, CancelButtonContent(), false)
}
