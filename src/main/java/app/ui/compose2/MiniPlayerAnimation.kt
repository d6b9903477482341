/*
 * Builds the content lambda for an AnimatedVisibility block; the lambda ignores its scope and
 * integer parameters and uses only the composer. Each run takes the shape's height and builds a
 * modifier through fill, background and padding. It then passes that modifier to AdSurface.render
 * along with surfaceColor and a MediaContentLambda built from the controller and view model.
 */
package app.ui.compose2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import app.activity.MiniPlayerViewModel
import app.layout.lambdas.LayoutBuilder
import app.layout.lambdas.RoundedShape
import app.layout.lambdas.FillKt
import app.drawing.ColorScheme
import app.picker.MediaContentLambda
import app.ads.AdSurface
import androidx.compose.ui.graphics.Color
import app.graphics.ShapeSpec
import app.ui.compose.ComposeLambdas
import app.ui.ColorResolver
import androidx.compose.ui.Modifier as Modifier2
import androidx.compose.runtime.MutableState

fun MiniPlayerAnimation(
    visibility: RoundedShape,
    controller: MutableState,
    onDismiss: MiniPlayerViewModel
): (AnimatedVisibilityScope, Composer, Int) -> Unit = { _, composer, _ ->
    val height = visibility.height()
    val modifier = LayoutBuilder.padding(ColorScheme.background(FillKt.fill(Modifier2.Companion, 1f), ColorResolver.resolve(2131099799, composer), ShapeSpec.DEFAULT), 0f, 0f, 0f, height, 7)
    // The last two arguments are the Compose changed and default flags.
    AdSurface.render(
        modifier,
        null,
        Color.surfaceColor,
        0L,
        0f,
        0f,
        ComposeLambdas.create(
            2030339675,
            MediaContentLambda(3, controller, onDismiss),
            composer
        ),
        composer,
        12583296,
        122
    )
}
