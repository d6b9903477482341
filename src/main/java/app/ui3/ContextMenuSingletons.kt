/*
 * Two shared keyed lambdas made once; MenuItemLambda calls item to draw each labelled entry.
 */
package app.ui3

import lambdas.KeyedLambda

object ContextMenuSingletons {
    @JvmField
    val item = KeyedLambda(-1571120048, ItemLambdaBody(), false)

    @JvmField
    val extra = KeyedLambda(-1455401925, ExtraLambdaBody(), false)
}
