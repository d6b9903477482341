/*
 * Sets ActionKeys.dialogKey to Unit on the receiver; ContentLambda remembers this single instance
 * across recompositions.
 */
package ads.ui

import app.sort.ActionKeys
import app.sort.ActionReceiver

object UpdateStateLambda : Function1<ActionReceiver, Unit> {

    override fun invoke(
        receiver: ActionReceiver
    ) {
        receiver.set(
            ActionKeys.dialogKey,
            Unit
        )
    }
}
