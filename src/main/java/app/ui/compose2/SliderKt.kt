/*
 * Draws a pill-shaped selector for RemoteSliderType whose highlight offset is animated. It fixes a
 * current type on first composition, derives a target offset from selectType, that type and three
 * remembered dp widths, and animates toward it over 400 ms. The widths, the animated value and the
 * callback all go to MenuContent2.
 */
package app.ui.compose2

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.innerShadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

@Composable
fun Slider(
    modifier: Modifier,
    selectType: RemoteSliderType,
    isLoading: Boolean,
    onSliderChangeCallback: (Int) -> Unit,
) {
    // NUMBER falls back to TOUCH unless isLoading is set
    val currentType = remember {
        if (selectType == RemoteSliderType.NUMBER && !isLoading) RemoteSliderType.TOUCH else selectType
    }
    val density = LocalDensity.current
    val slotWidth = remember { mutableStateOf(0.dp) }
    val slotWidth2 = remember { mutableStateOf(0.dp) }
    val slotWidth3 = remember { mutableStateOf(0.dp) }
    // The target is a plain Float taken from the dp states, with sign and a 5 or 10 correction
    // chosen by both types. For example, with selectType NUMBER and isLoading false, currentType
    // is TOUCH, so the target is slotWidth2 minus 10, which is 90f for a width of 100.dp.
    val slotWidth4 = when (selectType) {
        RemoteSliderType.TOUCH -> when (currentType) {
            RemoteSliderType.TOUCH -> slotWidth.value.value
            RemoteSliderType.NUMBER -> -slotWidth2.value.value + (if (isLoading) 5f else 10f)
            RemoteSliderType.BLUR -> -slotWidth3.value.value + 10f
        }
        RemoteSliderType.NUMBER -> when (currentType) {
            RemoteSliderType.TOUCH -> slotWidth2.value.value - (if (isLoading) 5f else 10f)
            RemoteSliderType.NUMBER -> slotWidth.value.value
            RemoteSliderType.BLUR -> -slotWidth2.value.value + 5f
        }
        RemoteSliderType.BLUR -> when (currentType) {
            RemoteSliderType.TOUCH -> slotWidth3.value.value - 10f
            RemoteSliderType.NUMBER -> slotWidth2.value.value - 5f
            RemoteSliderType.BLUR -> slotWidth.value.value
        }
    }
    // A new target starts a 400 ms tween from the current animated value, and each frame
    // recomposes with the interpolated value.
    val animateFloatAsState = animateFloatAsState(
        targetValue = slotWidth4,
        animationSpec = tween(400),
    )

    // The height is fixed at 48.dp, the colours come from resources, and the three inner shadows
    // are applied in order over the background.
    BoxWithConstraints(
        modifier = modifier
            .height(48.dp)
            .background(colorResource(2131099822), CircleShape)
            .innerShadow(
                CircleShape,
                Shadow(6.dp, colorResource(2131099785), 0.dp, DpOffset(3.dp, 2.dp)),
            )
            .innerShadow(
                CircleShape,
                Shadow(6.dp, colorResource(2131099786), 0.dp, DpOffset((-3).dp, (-6).dp)),
            )
            .innerShadow(
                CircleShape,
                Shadow(2.dp, Color.White, 0.dp, DpOffset(0.dp, (-1).dp)),
            ),
    ) {
        MenuContent2(isLoading, currentType, animateFloatAsState, onSliderChangeCallback, density, slotWidth, slotWidth2, slotWidth3)
    }
}
