/*
 * Builds a shadowed, scrollable menu column and its clickable rows in Compose, taking sizes and
 * text styling from ChipDimens. ChipWithDefaults wraps Chip and fills it by running a
 * ContentHolder builder with the chosen colors, then rendering that holder. LabeledSwitch draws
 * one row, where the enabled flag chooses between normal and disabled colors and gates clicks.
 */
package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Composables for a scrollable menu container and its items.
 */
object ChipKt {
    /**
     * Default colors; disabled text and icons use 38% opacity.
     */
    val defaultConfig: ContextMenuColors = ContextMenuColors(
        backgroundColor = Color.White,
        textColor = Color.Black,
        iconColor = Color.Black,
        disabledTextColor = Color.Black.copy(alpha = 0.38f),
        disabledIconColor = Color.Black.copy(alpha = 0.38f)
    )

    /**
     * Shadowed, scrollable column that hosts the menu items.
     */
    @Composable
    fun Chip(
        colors: ContextMenuColors,
        modifier: Modifier,
        content: @Composable ColumnScope.() -> Unit
    ) {
        // Order matters here. shadow takes ChipDimens.strokeWidth (3dp) as elevation and
        // ChipDimens.elevation (4dp) as corner radius, and a non-zero elevation clips by default,
        // so the background after it is cut to the rounded shape. Padding comes before
        // verticalScroll, so the 8dp top and bottom inset stays fixed while the items scroll.
        Column(
            modifier = modifier
                .shadow(ChipDimens.strokeWidth, RoundedCornerShape(ChipDimens.elevation))
                .background(colors.backgroundColor)
                .width(IntrinsicSize.Min)
                .padding(vertical = ChipDimens.spacing)
                .verticalScroll(rememberScrollState())
        ) {
            content()
        }
    }

    /**
     * Menu container whose items are declared through [ContentHolder].
     *
     * @param modifier Optional modifier for the container
     * @param colors Colors of the container and its items
     * @param content Declares the items
     */
    @Composable
    fun ChipWithDefaults(
        modifier: Modifier = Modifier,
        colors: ContextMenuColors = defaultConfig,
        content: ContentHolder.() -> Unit
    ) {
        Chip(colors = colors, modifier = modifier) {
            // A new holder is built and the builder lambda rerun each time this block recomposes,
            // and then Content() emits the collected items inside the column scope.
            ContentHolder(colors).apply(content).Content()
        }
    }

    /**
     * Single clickable menu item with an optional leading icon and a one-line label.
     */
    @Composable
    fun LabeledSwitch(
        text: String,
        enabled: Boolean,
        colors: ContextMenuColors,
        modifier: Modifier,
        leadingIcon: (@Composable (Color) -> Unit)?,
        onClick: () -> Unit
    ) {
        // This is remembered per enabled and onClick pair, so the same lambda is reused across
        // recompositions, and it repeats the enabled check on top of clickable's own enabled flag.
        val handleClick = remember(enabled, onClick) { { if (enabled) onClick() } }
        // Each row is exactly 48dp tall and between 112dp and 280dp wide, and fillMaxWidth takes
        // the column's width within those bounds. For a 280dp row with 12dp side padding, a 24dp
        // icon and a 12dp gap, the label gets 280 - 24 - 24 - 12 = 220dp.
        Row(
            modifier = modifier
                .clickable(enabled = enabled, onClickLabel = text, onClick = handleClick)
                .fillMaxWidth()
                .sizeIn(
                    minWidth = ChipDimens.itemWidth,
                    minHeight = ChipDimens.itemPadding,
                    maxWidth = ChipDimens.itemHeight,
                    maxHeight = ChipDimens.itemPadding
                )
                .padding(horizontal = ChipDimens.iconSize),
            horizontalArrangement = Arrangement.spacedBy(ChipDimens.iconSize),
            verticalAlignment = ChipDimens.verticalAlignment
        ) {
            if (leadingIcon != null) {
                Box(
                    modifier = Modifier.sizeIn(
                        minWidth = ChipDimens.cornerRadius,
                        maxWidth = ChipDimens.cornerRadius,
                        maxHeight = ChipDimens.cornerRadius
                    )
                ) {
                    // The icon lambda gets its tint from here, so with defaultConfig a disabled
                    // row passes black at 38% alpha.
                    leadingIcon(if (enabled) colors.iconColor else colors.disabledIconColor)
                }
            }
            // weight(1f) gives the label all the width left after the icon, and maxLines = 1 keeps
            // it on one line to fit the fixed 48dp row height.
            BasicText(
                text = text,
                modifier = Modifier.weight(1f),
                style = TextStyle(
                    color = if (enabled) colors.textColor else colors.disabledTextColor,
                    fontSize = ChipDimens.textSize,
                    fontWeight = ChipDimens.fontFamily,
                    letterSpacing = ChipDimens.shadowColor,
                    textAlign = ChipDimens.maxLines,
                    lineHeight = ChipDimens.trackHeight
                ),
                maxLines = 1
            )
        }
    }
}
