/* Compose's composable lambda (key, block, tracked) under the name app/navigation's screen table calls it by; see app/compose/lambda/CachedComposableLambda.kt. */
package app.runtime

import app.compose.lambda.CachedComposableLambda

typealias ComposableLambdaHolder = CachedComposableLambda

fun ComposableLambdaHolder(key: Int, block: Any, tracked: Boolean): ComposableLambdaHolder =
    CachedComposableLambda(key, block, tracked)
