package app.converters

/** Compose's cubic Bezier easing under the name the easing table uses. */
typealias CubicBezierInterpolator = androidx.compose.animation.core.CubicBezierEasing
