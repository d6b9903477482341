package app.compose.lambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/*
 * The copied lambda holders name Compose's composable lambda under these names: the cached
 * instance (key, block, tracked) and the one remembered in the composition.
 */
typealias CachedComposableLambda = ComposableLambda

fun CachedComposableLambda(key: Int, block: Any, tracked: Boolean): CachedComposableLambda =
    composableLambdaInstance(key, tracked, block)

fun rememberLambda(key: Int, block: Any, composer: Composer): CachedComposableLambda =
    composableLambda(composer, key, true, block)
