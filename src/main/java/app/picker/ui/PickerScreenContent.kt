package app.picker.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dalvevan.chromecast.cast.drive.picker.ui.PickerActivity

/** The picker screen's content while Google Photos' picker page is open in the browser: a progress indicator. */
fun PickerScreenContent(activity: PickerActivity): @Composable () -> Unit = {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
