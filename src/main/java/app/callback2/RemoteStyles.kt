/*
 * Holds three composable lambdas built once through composableLambdaInstance, each under its own
 * fixed key, so every caller reuses the same instance.
 */
package app.callback2

import Ooooo0o.o0000OOO_2
import Ooooo0o.o0000OOo_2
import androidx.compose.runtime.internal.composableLambdaInstance
import app.guide.scene.TextButtonContent

object RemoteStyles {
    val lambdaOne = composableLambdaInstance(1525594099, false, o0000OOO_2(4))

    val lambdaTwo = composableLambdaInstance(601876110, false, o0000OOo_2(5))

    val lambdaThree = composableLambdaInstance(-539411272, false, TextButtonContent(1))
}
