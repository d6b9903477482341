/*
 * A column-scope composable lambda fills the available space and centres one string resource
 * inside a 140dp-wide Text, colored from a resource, at 16sp with centred alignment. Longer
 * strings wrap within the 140dp width.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * It is stored as a value, so any slot that takes ColumnScope.() -> Unit can accept it directly.
 */
val CardContentLambda: @Composable ColumnScope.() -> Unit = {
    Box(Modifier.fillMaxSize()) {
        val content = stringResource(2131951689)
        val color = colorResource(2131099774)
        Text(
            text = content,
            modifier = Modifier.width(140.dp).align(Alignment.Center),
            color = color,
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
        )
    }
}
