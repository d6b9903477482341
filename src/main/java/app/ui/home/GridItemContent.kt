/*
 * Builds a full-width grid card as a button whose modifier stacks an aspect ratio, a shadow and a
 * two-colour gradient background. The rounded corner is shared by all three. Its click runs a
 * NavigationClickAction made from the navigator, activity, actions and 1. That action is cached
 * through the composer and rebuilt only when one of the captured objects reports a change or
 * nothing is cached yet. The content comes from HomeSingletons.buttonContent.
 */
package app.ui.home

import android.app.Activity
import androidx.compose.runtime.Composer
import app.activity.HomeViewModel
import app.foundation.BackgroundModifiers
import androidx.compose.ui.Modifier as Modifier2
import androidx.compose.ui.graphics.Color
import app.graphics.GradientBrush
import app.layout.AspectRatioModifiers
import app.layout.PaddingInsets
import app.layout.SizeModifiers
import app.lazygrid.GridItemScope
import app.material.ButtonStyle
import app.material.Buttons
import app.material.NavigationClickAction
import app.navigation.NavControllerHolder
import app.res.ColorResources
import app.shape.CornerShapes
import app.uikit.ShadowModifiers
import androidx.compose.runtime.OooO00o
import androidx.compose.runtime.OooOO0
import androidx.compose.runtime.OooOOOo
import androidx.compose.runtime.OooOOo0
import androidx.compose.runtime.OooOo
import androidx.compose.runtime.OooOoO
import androidx.compose.runtime.Oooo000

class GridItemContent(
    private val navigator: HomeViewModel,
    private val activity: Activity,
    private val actions: NavControllerHolder,
) : Function3<GridItemScope, Composer, Int, Unit> {
    override fun invoke(item: GridItemScope, composer: Composer, flags: Int) {
        // Same gate as the other grid items: with flags 16 the second argument is false, and with
        // 17 it is true. If OooOOOo returns false, nothing is built and Oooo000 runs instead.
        if (composer.OooOOOo(flags and 1, (flags and 0x11) != 16)) {
            // Full-width 16:9 card
            val cardModifier = AspectRatioModifiers.aspectRatio(
                SizeModifiers.fillMaxWidth(Modifier2.Companion, 1.0f),
                1.7777778f
            )
            // One radius feeds the shadow, the background clip and the button shape, so the three
            // outlines stay identical when this value changes.
            val corner = 8f
            // The same colour resource is passed for both shadow colour arguments.
            val shadowModifier = ShadowModifiers.shadow(
                cardModifier,
                corner,
                CornerShapes.roundedCorner(corner),
                ColorResources.colorResource(2131099782, composer),
                ColorResources.colorResource(2131099782, composer),
                4
            )
            val startColor = ColorResources.colorResource(2131099813, composer)
            val endColor = ColorResources.colorResource(2131099810, composer)
            // The gradient runs between exactly these two colours, in this order.
            val gradientColors = arrayOf(Color(startColor), Color(endColor))
            val colorList = androidx.room.OooOO0o_2.OooOO0(gradientColors)
            val backgroundModifier = BackgroundModifiers.background(
                shadowModifier,
                GradientBrush(colorList, 0L, 9187343241974906880L),
                CornerShapes.roundedCorner(corner),
                4
            )
            val buttonShape = CornerShapes.roundedCorner(corner)
            val horizontal = 15f
            val vertical = 18f
            // The insets are symmetric: 15 on both horizontal sides and 18 on both vertical sides.
            val contentPadding = PaddingInsets(horizontal, vertical, horizontal, vertical)
            val defaultPadding = ButtonStyle.contentPadding
            // The button colours use Color.Transparent, so the gradient painted by
            // backgroundModifier is what shows behind the content.
            val colors = ButtonStyle.buttonColors(Color.Transparent, composer)
            // The non-short-circuit `or` calls OooOoO on all three objects every time before the
            // cached click action is checked.
            val changed = composer.OooOoO(navigator) or composer.OooOoO(activity) or composer.OooOoO(actions)
            var onClick = composer.OooOo()
            if (changed || onClick === Composer.Companion.OooO00o) {
                onClick = NavigationClickAction(navigator, activity, actions, 1)
                composer.OooOOo0(onClick)
            }
            Buttons.button(
                onClick as Function0<Unit>,
                backgroundModifier,
                false,
                buttonShape,
                colors,
                null,
                null,
                contentPadding,
                HomeSingletons.buttonContent,
                composer,
                817889280,
                356
            )
        } else {
            composer.Oooo000()
        }
    }
}
