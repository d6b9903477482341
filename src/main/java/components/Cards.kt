/*
 * Two Material 3 cards, each filling the width with 16 dp padding and TextPrimary text. ToolCard
 * stacks a 40 dp icon above its title with a 12 dp gap, and BannerCard shows its text in a single
 * row.
 */
package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import theme.TextPrimary

/** A tool of the home grid: its icon over its title. */
@Composable
fun ToolCard(onClick: () -> Unit, title: String, icon: Painter) {
    // This Card overload takes onClick itself, so the whole card is the clickable surface.
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(16.dp)) {
            // contentDescription is null, so the icon is treated as decorative; the title below
            // carries its meaning.
            Image(painter = icon, contentDescription = null, modifier = Modifier.size(40.dp))
            Text(text = title, color = TextPrimary, modifier = Modifier.padding(top = 12.dp))
        }
    }
}

/** The card of the connected TV. */
@Composable
fun BannerCard(banner: String, onClick: () -> Unit) {
    // This overload has no onClick, so the click comes from the clickable modifier, placed after
    // fillMaxWidth so that it covers the full width.
    Card(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        // Centres the text vertically inside the padded row.
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(text = banner, color = TextPrimary)
        }
    }
}
