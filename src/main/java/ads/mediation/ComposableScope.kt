package ads.mediation

import androidx.compose.animation.AnimatedContentScope

/** The scope navigation-compose gives a destination's content, under the name the remote's screens use. */
typealias ComposableScope = AnimatedContentScope
