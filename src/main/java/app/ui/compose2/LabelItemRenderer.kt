/*
 * Draws each lazy-list index as an IconTextButton whose label, LabelStyle and font size all follow
 * from the index, with a remembered LabelValueProvider as the click.
 */
package app.ui.compose2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import style.LabelDefaults

internal class LabelItemRenderer(
    private val labels: Map<String, String>?,
    private val resolver: (LabelValueRequest) -> String,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Indices 0-9 show their digit; 10 and 11 show the first and last label.
        val labelName = when (index) {
            in 0..9 -> index.toString()
            10 -> labels?.values?.firstOrNull() ?: ""
            11 -> labels?.values?.lastOrNull() ?: ""
            else -> ""
        }

        // Any label that names no LabelStyle constant, empty ones included, falls back to TEXT
        // instead of throwing.
        val style = runCatching { LabelStyle.valueOf(labelName) }.getOrDefault(LabelStyle.TEXT)

        val color = colorResource(2131099807)
        val fontSize = when {
            index in 0..9 -> 28
            // At index 10 or 11, only the label "TV" gets 20sp; other labels, empty ones included,
            // get 11sp.
            labelName == "TV" -> 20
            else -> 11
        }
        // Keyed on index, labels and resolver, so recomposition reuses the provider until one of
        // them changes.
        val onClick = remember(index, labels, resolver) { LabelValueProvider(index, labels, resolver) }

        IconTextButton(
            labelName,
            style,
            LabelDefaults.textStyle,
            color,
            fontSize.sp,
            onClick,
        )
    }
}
