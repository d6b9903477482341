/*
 * Three composables each pass SlotLayout.show the current composer and a content lambda wrapped by
 * ComposeLambdas.create. They differ only in the key given to ComposeLambdas.create and in the
 * content object built from the resource holder. The null arguments and the trailing numbers are
 * identical in all three.
 */
package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.layout.lambdas.SlotLayout
import app.ui.compose.ComposeLambdas
import app.ui.dialog.PairDialogContent
import ads.model.ResourceHolder

@Composable
fun MiniPlayerOverlay(resourceHolder: ResourceHolder) {
    // The composer is read once and passed both to ComposeLambdas.create and to SlotLayout.show,
    // so the wrapped content and the layout use the same composer.
    val composer = currentComposer
    SlotLayout.show(
        null,
        null,
        ComposeLambdas.create(1460428934, CardBoxContentLambda(resourceHolder), composer),
        composer,
        3072,
        7
    )
}

@Composable
fun MiniPlayerBanner(resourceHolder: ResourceHolder) {
    val composer = currentComposer
    // Unlike the other two, this passes PairDialogContent with a leading argument of 1.
    SlotLayout.show(
        null,
        null,
        ComposeLambdas.create(1305678225, PairDialogContent(1, resourceHolder), composer),
        composer,
        3072,
        7
    )
}

@Composable
fun MiniPlayerCard(resourceHolder: ResourceHolder) {
    val composer = currentComposer
    SlotLayout.show(
        null,
        null,
        ComposeLambdas.create(335795891, CardBoxAltContentLambda(resourceHolder), composer),
        composer,
        3072,
        7
    )
}
