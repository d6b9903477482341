/*
 * Fills an input button's row with the input's name from getName(), drawn as 15sp text in a
 * resource color with the shared button font weight.
 */
package app.callback2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import app.ui.compose.ButtonTextColor
import com.connectsdk.core.ExternalInputInfo

@Composable
fun RowScope.InputNameButtonContent(info: ExternalInputInfo) {
    val friendlyName = info.getName()
    Text(
        text = friendlyName,
        color = colorResource(R.color.ic_divder),
        fontSize = 15.sp,
        fontWeight = ButtonTextColor.PRIMARY,
    )
}
