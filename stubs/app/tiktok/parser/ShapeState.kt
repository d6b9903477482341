/* Stand-in for an internal of a library the app had shrunk into its code (the shape key and renderer of AppUtilities.rememberLatest, which no screen calls); they do nothing. */
package app.tiktok.parser

import androidx.compose.runtime.MutableState
import effects.EffectBlock

class ShapeState

class ShapeRenderer(val shape: ShapeState, val state: MutableState<Boolean>, val extra: Any?) : EffectBlock
