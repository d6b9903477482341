/* Compose animation-core's animation state and vector under the names app/snap calls them by. */
package converters

typealias AnimationVector = androidx.compose.animation.core.AnimationVector

typealias AnimationState<T, V> = androidx.compose.animation.core.AnimationState<T, V>
