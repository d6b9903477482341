/*
 * Two composables draw the same circular button with layered outer and inner shadows over a
 * vertical gradient, and differ only in what sits in the centre: PainterButton shows a tinted
 * painter, while IconTextButton shows text, a dot or a dash chosen by LabelType. Each one
 * remembers its own MutableInteractionSource and uses it twice: the clickable writes press events
 * into it, and a pressed flag read from it adds an overlay image while the button is held. A click
 * runs a long-press haptic before onClick. The caller's modifier starts the chain, so its size
 * applies before the shadows, the square ratio and the clip.
 */
package app.ui.compose2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.draw.innerShadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

@Composable
fun PainterButton(
    painter: Painter,
    modifier: Modifier,
    color: Color,
    onClick: () -> Unit,
) {
    // Remembered so the same source survives recomposition; collectIsPressedAsState turns the
    // press events from the clickable into the visible flag.
    val state = remember { MutableInteractionSource() }
    val visible by state.collectIsPressedAsState()
    val haptic = LocalHapticFeedback.current
    val shape = CircleShape
    // Both outer shadows come before clip in the chain, so they are drawn outside the circle and
    // are not cut off; the second has a spread of -4dp, which pulls it inward before the 10dp
    // blur.
    val paddingOffset = modifier.dropShadow(
        shape,
        Shadow(radius = 1.dp, color = colorResource(2131099824), spread = 0.dp, offset = DpOffset((-1).dp, (-1).dp)),
    )
    val sized = paddingOffset.dropShadow(
        shape,
        Shadow(radius = 10.dp, color = colorResource(2131099773), spread = (-4).dp, offset = DpOffset(4.dp, 6.dp)),
    )
    // The gradient fills the circle from top to bottom between two color resources, and the three
    // inner shadows stack inside it in order: the first is offset up-left, the other two
    // down-right.
    val pressState = Brush.verticalGradient(listOf(colorResource(2131099823), colorResource(2131099822)))
    val pressed = sized.background(pressState, shape)
        .innerShadow(
            shape,
            Shadow(radius = 5.dp, color = colorResource(2131099777), spread = 0.dp, offset = DpOffset((-2).dp, (-2).dp)),
        )
        .innerShadow(
            shape,
            Shadow(radius = 4.dp, color = colorResource(2131099763), spread = 0.dp, offset = DpOffset(2.dp, 2.dp)),
        )
        .innerShadow(
            shape,
            Shadow(radius = 4.dp, color = Color.White, spread = 0.dp, offset = DpOffset(2.dp, 2.dp)),
        )
    // aspectRatio(1f) makes the box square, so CircleShape renders as a true circle, and clip
    // bounds the icon and overlay inside it.
    val clippedModifier = pressed.aspectRatio(1f).clip(shape)
    Box(
        modifier = clippedModifier.clickable(interactionSource = state, indication = null) {
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            onClick()
        },
        contentAlignment = Alignment.Center,
    ) {
        // The icon is sized as a fraction of the button width, about 54dp on a 100dp button, and
        // kept square.
        Icon(
            painter = painter,
            contentDescription = "",
            modifier = Modifier.fillMaxWidth(0.53846157f).aspectRatio(1f),
            tint = color,
        )
        // Overlay drawn while the button is held down
        if (visible) {
            // This is drawn after the icon so it sits on top, at 65% of the button width.
            Image(
                painter = painterResource(2131231400),
                contentDescription = "",
                modifier = Modifier.fillMaxWidth(0.65f).aspectRatio(1f),
            )
        }
    }
}

@Composable
fun IconTextButton(
    text: String,
    style: LabelType,
    modifier: Modifier,
    color: Color,
    endTime: TextUnit,
    onClick: () -> Unit,
) {
    // This uses the same shell as PainterButton, with only the centre content changed.
    val haptic = LocalHapticFeedback.current
    val state = remember { MutableInteractionSource() }
    val visible by state.collectIsPressedAsState()
    val shape = CircleShape
    val paddingOffset = modifier.dropShadow(
        shape,
        Shadow(radius = 1.dp, color = colorResource(2131099824), spread = 0.dp, offset = DpOffset((-1).dp, (-1).dp)),
    )
    val sized = paddingOffset.dropShadow(
        shape,
        Shadow(radius = 10.dp, color = colorResource(2131099773), spread = (-4).dp, offset = DpOffset(4.dp, 6.dp)),
    )
    val pressState = Brush.verticalGradient(listOf(colorResource(2131099823), colorResource(2131099822)))
    val pressed = sized.background(pressState, shape)
        .innerShadow(
            shape,
            Shadow(radius = 5.dp, color = colorResource(2131099777), spread = 0.dp, offset = DpOffset((-2).dp, (-2).dp)),
        )
        .innerShadow(
            shape,
            Shadow(radius = 4.dp, color = colorResource(2131099763), spread = 0.dp, offset = DpOffset(2.dp, 2.dp)),
        )
        .innerShadow(
            shape,
            Shadow(radius = 4.dp, color = Color.White, spread = 0.dp, offset = DpOffset(2.dp, 2.dp)),
        )
    val clippedModifier = pressed.aspectRatio(1f).clip(shape)
    Box(
        modifier = clippedModifier.clickable(interactionSource = state, indication = null) {
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            onClick()
        },
        contentAlignment = Alignment.Center,
    ) {
        // TEXT uses text, color and endTime as its font size; DOT and DASH ignore text and color
        // and fill with a fixed color resource.
        when (style) {
            LabelType.TEXT -> Text(
                text = text,
                color = color,
                fontSize = endTime,
                textAlign = TextAlign.Center,
            )
            // The dot is a square about 17% of the button width, clipped to a circle.
            LabelType.DOT -> Box(
                Modifier.fillMaxWidth(0.17307693f)
                    .aspectRatio(1f)
                    .clip(shape)
                    .background(colorResource(2131099807), RectangleShape),
            )
            // The dash on a 100dp button is about 31dp wide by 6dp high, and CircleShape rounds
            // its ends into a pill; the clip shapes the rectangular background.
            LabelType.DASH -> Box(
                Modifier.fillMaxHeight(0.057692308f)
                    .fillMaxWidth(0.30769232f)
                    .clip(shape)
                    .background(colorResource(2131099807), RectangleShape),
            )
        }
        // Overlay drawn while the button is held down
        if (visible) {
            // This is the same pressed overlay as in PainterButton.
            Image(
                painter = painterResource(2131231400),
                contentDescription = "",
                modifier = Modifier.fillMaxWidth(0.65f).aspectRatio(1f),
            )
        }
    }
}
