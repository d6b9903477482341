package app.style

import app.compose.content.FallbackTextStyle
import app.registry.TextStyle
import app.shapes.LineHeight

/**
 * Built once on first access, and every TextStyles entry copies this value as its base.
 */
object DefaultTextStyle {

  // Copy of the base style with only the last two optional parameters set (see mask).
  val defaultStyle: TextStyle = TextStyle.copyDefault(
    TextStyle.DEFAULT,
    0L,
    0L,
    null,
    null,
    0L,
    0L,
    FallbackTextStyle.color,
    LineHeight(LineHeight.Dimension.DEFAULT, 0, 0),
    15204351
  )

}
