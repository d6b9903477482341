/*
 * One object property exposes CardContentLambda to callers.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

object CardSingletons {
    val cardContent: @Composable ColumnScope.() -> Unit = CardContentLambda
}
