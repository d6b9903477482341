/*
 * Builds dialog content as a composable lambda. It resolves two typography styles and provides the
 * default one as the ambient text style. It then hands the three slots, the content style and both
 * colours to DialogContent.
 */
package app.ads

import androidx.compose.runtime.Composable
import app.compose.state.CompositionLocalProvider
import app.theme.TypographyToken
import ui.compose.ViewHolder

internal class DialogScaffoldLambda(
    private val titleSlot: ViewHolder.ActionState?,
    private val bodySlot: ViewHolder.ActionState?,
    private val actionSlot: ViewHolder.ActionState?,
    private val contentColor: Long,
    private val backgroundColor: Long,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val defaultTextStyle = textStyleFor(TypographyToken.Default)
        val contentTextStyle = textStyleFor(TypographyToken.Content)
        // Because DialogContent is composed inside this provider, everything it draws sees the
        // default style as LocalTextStyle, while the content style reaches it only as an argument.
        CompositionLocalProvider(
            LocalTextStyle.provides(defaultTextStyle),
        ) {
            DialogContent(
                body = bodySlot,
                title = titleSlot,
                actions = actionSlot,
                contentStyle = contentTextStyle,
                contentColor = contentColor,
                contentBackground = backgroundColor,
            )
        }
    }
}
