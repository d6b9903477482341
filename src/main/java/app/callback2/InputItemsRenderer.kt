/*
 * Renders one row of an input-source list: it casts the element at index to ExternalInputInfo,
 * shows it in a full-width 49dp text button whose click runs a SwitchInputAction, and draws a
 * half-dp divider unless the row is last in channelCount.
 */
package app.callback2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.activity.RemoteViewModel
import com.connectsdk.core.ExternalInputInfo

@Composable
fun LazyItemScope.InputItemsRenderer(
    channels: ArrayList<*>,
    viewModel: RemoteViewModel,
    channelCount: ArrayList<*>,
    index: Int,
) {
    // Throws if the element is not an ExternalInputInfo or index is outside channels.
    var select = channels[index] as ExternalInputInfo
    Column {
        // Keyed on both inputs, so one action instance survives recomposition and is rebuilt only
        // when the view model or input changes.
        val onSelect =  remember(viewModel, select) {
            SwitchInputAction(viewModel, select)
        }
        TextButton(
            onClick = onSelect,
            modifier = Modifier.fillMaxWidth().height(49.dp),
            shape = RoundedCornerShape(0),
        ) {
            InputNameButtonContent(select)
        }
        // Divider below every item except the last one
        if (index != channelCount.size - 1) {
            // With an empty channelCount the last index is -1, so every row gets a divider.
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(colorResource(2131099766), RectangleShape)
            )
        }
    }
}
