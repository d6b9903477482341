/*
 * Draws two raised, rounded remote-control controls: a single button, and a stacked up/down pair
 * with a label between them. Both use the same shadow-and-gradient face. Both play a long-press
 * haptic before calling the caller's click lambda, and both lay a pressed-state image over the
 * face while a press is active. RemoteButton tracks pressing itself, with a raw pointer loop that
 * writes a remembered flag. VolumeButtons reads press state from a separate interaction source for
 * each half, so each half lights independently.
 */
package app.ui.compose2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.draw.innerShadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The enabled flag picks the layout. When it is true, no icon or dot is drawn and the label is
 * larger and bold. When it is false, the icon, or a tinted dot if iconRes is null, sits above a
 * smaller label. An empty label draws no text at all.
 */
@Composable
fun RemoteButton(
    onClick: () -> Unit,
    modifier: Modifier,
    iconRes: Int?,
    iconTint: Color = colorResource(2131099807),
    enabled: Boolean = false,
    label: String = "",
    labelColor: Color = colorResource(2131099807)
) {
    val hapticFeedback = LocalHapticFeedback.current
    // Remembered so the flag survives recomposition. The pointer loop below writes it and the
    // overlay at the end reads it, so each write recomposes the button.
    val isPressed = remember { mutableStateOf(false) }

    Box(
        modifier = modifier
            // Outer shadows, gradient face, then inner shadows for the raised look
            .dropShadow(
                RoundedCornerShape(12.dp),
                Shadow(radius = 1.dp, color = colorResource(2131099824), spread = 0.dp, offset = DpOffset((-1).dp, (-1).dp))
            )
            .dropShadow(
                RoundedCornerShape(12.dp),
                Shadow(radius = 10.dp, color = colorResource(2131099773), spread = (-4).dp, offset = DpOffset(4.dp, 6.dp))
            )
            .background(
                Brush.verticalGradient(listOf(colorResource(2131099823), colorResource(2131099822))),
                RoundedCornerShape(12.dp)
            )
            .innerShadow(
                RoundedCornerShape(12.dp),
                Shadow(radius = 5.dp, color = colorResource(2131099777), spread = 0.dp, offset = DpOffset((-2).dp, (-2).dp))
            )
            .innerShadow(
                RoundedCornerShape(12.dp),
                Shadow(radius = 4.dp, color = colorResource(2131099763), spread = 0.dp, offset = DpOffset(2.dp, 2.dp))
            )
            .innerShadow(
                RoundedCornerShape(12.dp),
                Shadow(radius = 4.dp, color = Color.Black, spread = 0.dp, offset = DpOffset(2.dp, 2.dp))
            )
            // Tracks press/release to show the pressed overlay
            .pointerInput(Unit) {
                // Keyed on Unit, this loop starts once and is not restarted by recomposition, and
                // it keeps reading the same remembered state object.
                awaitPointerEventScope {
                    while (true) {
                        // Listening on the Main pass without consuming any change lets the
                        // clickable modifier that follows still receive the same press and
                        // release.
                        val event = awaitPointerEvent(PointerEventPass.Main)
                        if (event.changes.firstOrNull() != null) {
                            // Only Press and Release change the flag; moves and any other event
                            // types leave it as it was.
                            when (event.type) {
                                PointerEventType.Press -> isPressed.value = true
                                PointerEventType.Release -> isPressed.value = false
                            }
                        }
                    }
                }
            }
            .clickable {
                // The haptic fires before the caller's action on each click. Unlike in
                // VolumeButtons, this clickable keeps its default indication, which shows
                // alongside the overlay image.
                hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                onClick()
            },
        contentAlignment = Alignment.Center
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            if (!enabled) {
                if (iconRes != null) {
                    Icon(
                        painter = painterResource(id = iconRes),
                        contentDescription = "",
                        modifier = Modifier.size(24.dp),
                        tint = iconTint
                    )
                } else {
                    // With no icon, a filled circle is drawn instead. It is sized to 0.22222222 of
                    // the available width and kept square, so a 90dp-wide button gives a 20dp dot.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(0.22222222f)
                            .aspectRatio(1f)
                            .clip(CircleShape)
                            .background(iconTint, CircleShape)
                    )
                }
            }
            if (label.isNotEmpty()) {
                Text(
                    text = label,
                    modifier = Modifier.padding(top = if (enabled) 0.dp else 5.dp),
                    color = labelColor,
                    fontSize = if (enabled) 12.sp else 9.sp,
                    fontWeight = if (enabled) FontWeight.Bold else FontWeight.Medium,
                    textAlign = TextAlign.Center
                )
            }
        }
        // Declared after the Column, so the Box draws this image on top of the icon and label
        // while the press flag is set.
        if (isPressed.value) {
            Image(
                painter = painterResource(2131231400),
                contentDescription = "",
                modifier = Modifier.fillMaxWidth(1f)
            )
        }
    }
}

/**
 * Draws one tall control split into three rows by weight, 1 : 0.5 : 1, so each tap zone gets 40%
 * of the height and the label gets 20%. In a 150dp column that is 60dp, 30dp and 60dp. The first
 * icon and tint of each pair go to the top zone, the second to the bottom.
 */
@Composable
fun VolumeButtons(
    upOnClick: () -> Unit,
    downOnClick: () -> Unit,
    modifier: Modifier,
    icons: Pair<Painter, Painter>,
    iconTints: Pair<Color, Color> = Pair(colorResource(2131099807), colorResource(2131099807)),
    label: String,
    labelColor: Color = colorResource(2131099806)
) {
    val hapticFeedback = LocalHapticFeedback.current
    // Each half has its own interaction source, so one half's overlay never appears when the other
    // is touched. The collected state is true only while that half's clickable reports an active
    // press.
    val upInteractionSource = remember { MutableInteractionSource() }
    val isUpPressed = upInteractionSource.collectIsPressedAsState()
    val downInteractionSource = remember { MutableInteractionSource() }
    val isDownPressed = downInteractionSource.collectIsPressedAsState()

    Column(
        modifier = modifier
            // Outer shadows, gradient face, then inner shadows for the raised look
            .dropShadow(
                RoundedCornerShape(12.dp),
                Shadow(radius = 1.dp, color = colorResource(2131099824), spread = 0.dp, offset = DpOffset((-1).dp, (-1).dp))
            )
            .dropShadow(
                RoundedCornerShape(12.dp),
                Shadow(radius = 10.dp, color = colorResource(2131099773), spread = (-4).dp, offset = DpOffset(4.dp, 6.dp))
            )
            .background(
                Brush.verticalGradient(listOf(colorResource(2131099823), colorResource(2131099822))),
                RoundedCornerShape(12.dp)
            )
            .innerShadow(
                RoundedCornerShape(12.dp),
                Shadow(radius = 5.dp, color = colorResource(2131099777), spread = 0.dp, offset = DpOffset((-2).dp, (-2).dp))
            )
            .innerShadow(
                RoundedCornerShape(12.dp),
                Shadow(radius = 4.dp, color = colorResource(2131099763), spread = 0.dp, offset = DpOffset(2.dp, 2.dp))
            )
            .innerShadow(
                RoundedCornerShape(12.dp),
                Shadow(radius = 4.dp, color = Color.Black, spread = 0.dp, offset = DpOffset(2.dp, 2.dp))
            )
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .weight(1f)
                .clickable(interactionSource = upInteractionSource, indication = null) {
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                    upOnClick()
                },
            contentAlignment = Alignment.Center
        ) {
            // The icon takes 0.44444445 of the zone's width and stays square, so a 90dp-wide zone
            // shows a 40dp icon.
            Icon(
                painter = icons.first,
                contentDescription = "",
                modifier = Modifier.fillMaxWidth(0.44444445f).aspectRatio(1f),
                tint = iconTints.first
            )
            if (isUpPressed.value) {
                Image(
                    painter = painterResource(2131231400),
                    contentDescription = "",
                    modifier = Modifier.fillMaxWidth(1f)
                )
            }
        }
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .weight(0.5f),
            contentAlignment = Alignment.Center
        ) {
            // Unlike in RemoteButton, the label row is always laid out, even for an empty label,
            // so its 0.5 share of the height is kept.
            Text(text = label, color = labelColor, fontSize = 11.sp)
        }
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .weight(1f)
                .clickable(interactionSource = downInteractionSource, indication = null) {
                    // Same order as the top half: the haptic first, then the down action.
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                    downOnClick()
                },
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = icons.second,
                contentDescription = "",
                modifier = Modifier.fillMaxWidth(0.44444445f).aspectRatio(1f),
                tint = iconTints.second
            )
            // Drawn after the icon so it covers it. It follows only the down source's press state.
            if (isDownPressed.value) {
                Image(
                    painter = painterResource(2131231400),
                    contentDescription = "",
                    modifier = Modifier.fillMaxWidth(1f)
                )
            }
        }
    }
}
