/*
 * Holds Compose content for the guide's rate page: a white close icon with no content description.
 */
package app.guide.scene

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object TutorialDialogLambdas {
    /** The rate page's close button. */
    val closeButtonContent: @Composable () -> Unit = {
        Icon(imageVector = Icons.Filled.Close, contentDescription = null, tint = Color.White)
    }
}
