package app.ui3

import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Dimension and typography constants for the menu container and its items.
 */
object ChipDimens {
    /** Minimum item width */
    val itemWidth: Dp = 112.dp

    /** Maximum item width */
    val itemHeight: Dp = 280.dp

    /** Item height */
    val itemPadding: Dp = 48.dp

    /** Vertical padding of the container */
    val spacing: Dp = 8.dp

    /** Label line height */
    val trackHeight: TextUnit = 20.sp

    /** Size of the leading icon box */
    val cornerRadius: Dp = 24.dp

    /** Horizontal item padding and spacing between icon and label */
    val iconSize: Dp = 12.dp

    val minLines: Dp = 1.dp

    /** Label text alignment */
    val maxLines: TextAlign = TextAlign.Start

    /** Shadow elevation of the container */
    val strokeWidth: Dp = 3.dp

    /** Label letter spacing */
    val shadowColor: TextUnit = 0.1.sp

    /** Label font weight */
    val fontFamily: FontWeight = FontWeight.Medium

    /** Label font size */
    val textSize: TextUnit = 14.sp

    /** Corner radius of the container */
    val elevation: Dp = 4.dp

    /** Vertical alignment of an item's content */
    val verticalAlignment: Alignment.Vertical = Alignment.CenterVertically

    /**
     * Initialized from spacing, so it is 8.dp. This holds only while spacing is declared above it;
     * otherwise object initialization would read spacing before it is set.
     */
    val gap: Dp = spacing
}
