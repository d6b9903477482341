/*
 * Shares one RowScope composable lambda that renders ButtonLabelContent's label.
 */
package app.callback2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ButtonStyle {

    val buttonLambda: @Composable RowScope.() -> Unit = { ButtonLabelContent()(this) }
}
