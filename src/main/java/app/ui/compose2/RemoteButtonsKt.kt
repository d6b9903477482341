/*
 * Lays out remote-control buttons described by RemoteBtnData with Jetpack Compose and passes each
 * tap to the caller's buttonClick along with the tapped item. VolumeChannelControls places a fixed
 * set of items into one row by index: a paired control at each end and two columns of two
 * RemoteButtons between them. RemoteButtonGrid instead walks nested lists, drawing one Row per
 * inner list and sizing each button by its weight and content. Neither function holds state, so
 * recomposing with new lists redraws the buttons from scratch.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.callback2.RemoteBtnData

/**
 * Reads buttons by fixed index 0 through 7, so the list needs at least eight entries or indexing
 * throws; the icons at 0, 3, 6 and 7 must be non-null because of the !! conversions to painters.
 */
@Composable
fun VolumeChannelControls(
    modifier: Modifier,
    buttons: List<RemoteBtnData>,
    buttonClick: (RemoteBtnData) -> Unit
) {
    // Width-to-height ratio shared by all four equal-weight slots; a value below 1 makes each slot
    // taller than wide, so a slot 100dp wide is about 252dp tall.
    val btnRatio = 0.3970588f

    Row(
        modifier = modifier
            .padding(horizontal = 6.dp)
            .fillMaxWidth(),
    ) {
        // volume rocker: up / down
        VolumeButtonsFallback(
            { buttonClick(buttons[0]) },
            { buttonClick(buttons[3]) },
            Modifier
                .weight(1f)
                .aspectRatio(btnRatio),
            Pair(painterResource(buttons[0].icon!!), painterResource(buttons[3].icon!!)),
            null,
            "VOL",
            Color.Transparent,
        )

        // The gaps between slots (12, 12 and 10 dp) come out of the row width before the weights
        // split the remainder.
        Spacer(modifier = Modifier.width(12.dp))

        Column(
            modifier = Modifier
                .weight(1f)
                .aspectRatio(btnRatio)
        ) {
            // Both buttons in a column have weight 1f, so each gets half of the column height left
            // after the 16dp spacer.
            RemoteButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                onClick = { buttonClick(buttons[1]) },
                icon = buttons[1].icon,
            )

            Spacer(modifier = Modifier.height(16.dp))

            RemoteButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                onClick = { buttonClick(buttons[4]) },
                icon = buttons[4].icon,
            )
        }

        Spacer(modifier = Modifier.width(12.dp))

        Column(
            modifier = Modifier
                .weight(1f)
                .aspectRatio(btnRatio)
        ) {
            RemoteButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                onClick = { buttonClick(buttons[2]) },
                icon = buttons[2].icon,
            )

            Spacer(modifier = Modifier.height(16.dp))

            RemoteButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                onClick = { buttonClick(buttons[5]) },
                icon = buttons[5].icon,
            )
        }

        Spacer(modifier = Modifier.width(10.dp))

        // channel rocker: up / down
        VolumeButtonsFallback(
            { buttonClick(buttons[6]) },
            { buttonClick(buttons[7]) },
            Modifier
                .weight(1f)
                .aspectRatio(btnRatio),
            Pair(painterResource(buttons[6].icon!!), painterResource(buttons[7].icon!!)),
            null,
            "CH",
            Color.Transparent,
        )
    }
}


@Composable
fun RemoteButtonGrid(
    modifier: Modifier,
    remoteButtons: List<List<RemoteBtnData>>,
    buttonClick: (RemoteBtnData) -> Unit
) {
    // === Buttons column ===
    Column(
        modifier = modifier
            .fillMaxWidth(),
    ) {
        // Each inner list becomes one Row; an empty inner list still adds a row with 16dp of
        // vertical padding.
        for (row in remoteButtons) {
            Row(
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .fillMaxWidth(),
            ) {
                // Weight divides the row width among its buttons in proportion, so weights 1 and 2
                // give one third and two thirds of the space.
                for (data in row) {
                    // inner padding + weight; buttons without icon and not text-only are shorter
                    val baseLabel = Modifier
                        .padding(horizontal = 6.dp)
                        .weight(data.weight)
                        .height(
                            if (!data.onlyText && data.icon == null) {
                                40.dp
                            } else {
                                60.dp
                            }
                        )

                    // data.color is treated as a color resource id and resolved for each button on
                    // every composition.
                    val accent = colorResource(data.color)

                    // Text-only buttons are drawn elevated, while tint and label come straight
                    // from the item.
                    RemoteButton(
                        modifier = baseLabel,
                        onClick = { buttonClick(data) },
                        elevated = data.onlyText,
                        icon = data.icon,
                        tint = accent,
                        label = data.text,
                    )
                }
            }
        }
    }
}
