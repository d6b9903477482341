@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.dimens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import theme.Dimens

/** The theme's dimens local under the name the merged lambdas use. */
val LocalDimens: ProvidableCompositionLocal<Dimens> get() = theme.LocalDimens

/** The current dimens, read from the composition. */
fun dimens(composer: Composer): Dimens = composer.consume(LocalDimens)
