/*
 * Composes the Samsung Tizen variant of RemoteSlider. It gets RemoteViewModel from the current
 * ViewModelStoreOwner and remembers the SAMSUNG_TIZEN key layouts. It keeps a DispatchFunction
 * volume action and a MultiActionLambda click handler in consecutive remembered slots. Along with
 * the primary-theme colour, the Samsung thumb resource, a true flag with a two-entry label map and
 * a RemoteSliderListContent body, these go to RemoteSlider. In that body the first key row becomes
 * volume/channel controls and the rest a grid, so the remembered layouts must hold at least one
 * row.
 */
package app.callback2

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import app.R
import app.activity.RemoteViewModel
import app.cast.util.MultiActionLambda
import app.layout.lambdas.ColorState
import app.remote.DeviceType
import app.ui.compose2.RemoteSliderType
import app.ui.resources.ColorResources
import app.ui.resources.DrawableResources
import app.ui.viewmodel.ViewModelHelper
import app.ui.viewmodel.ViewModelStoreHelper
import com.common.impl.amazon.https.DispatchFunction

/**
 * Remote slider for Samsung Tizen devices, with extra channel keys.
 */
@OptIn(InternalComposeApi::class)
fun TizenRemoteSlider(
    z: Boolean,
    remoteSliderType: RemoteSliderType,
    colorState: ColorState,
    composer: Composer?,
    i: Int
) {
    val composer2 = composer!!.startRestartGroup(1888288488)
    // z occupies bits 1-3, remoteSliderType's ordinal bits 4-6 and colorState bits 7-9. 4, 32 or
    // 256 means changed; 2, 16 or 128 means same.
    var flags = i or (if (composer2.changed(z)) 4 else 2) or
        (if (composer2.changed(remoteSliderType.ordinal)) 32 else 16) or
        (if (composer2.changed(colorState)) 256 else 128)
    // The body is skipped only for 0x92 under mask 0x93. For example, a new remoteSliderType
    // ordinal adds 32 instead of 16, giving 0x82, so the body runs.
    if (!composer2.shouldExecute((flags and 0x93) != 0x92, flags and 1)) {
        composer2.skipToGroupEnd()
    } else {
        val context = composer2.consume(LocalContext) as Context
        // Throws IllegalStateException if no ViewModelStoreOwner is available to this composition.
        val current = ViewModelStoreHelper.current(composer2)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // Owners with a default factory supply their own creation extras; any other owner gets
        // CreationExtras.Empty.
        val factory = if (current is HasDefaultViewModelProviderFactory) {
            current.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val viewModel = ViewModelHelper.get(
            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RemoteViewModel::class.java),
            current,
            null,
            factory,
            composer2
        ) as RemoteViewModel

        var remember = composer2.rememberedValue()
        // The layouts are computed once, when the slot is still Composer.Empty, and kept across
        // recompositions regardless of the view model.
        if (remember == Composer.Empty) {
            remember = RemoteViewModel.getKeyLayouts(DeviceType.SAMSUNG_TIZEN, false)
            composer2.updateRememberedValue(remember)
        }
        @Suppress("UNCHECKED_CAST")
        val keyLayouts = remember as List<List<InputItem>>

        val colorRes = ColorResources.color(R.color.md_theme_primary, composer2)
        val dimenRes = DrawableResources.dimen(R.drawable.slider_thumb_samsung, 0, composer2)
        // Two integer keys mapped to labels, passed to RemoteSlider after the true flag. The map
        // is not remembered, so each run of the body creates a new one.
        val channelItems = mapOf(
            Pair(229, "PRE-CH"),
            Pair(256, "CH-LIST")
        )

        val rememberCtx = context
        val rememberVm = viewModel
        var changed = composer2.changedInstance(rememberVm)
        changed = changed or composer2.changedInstance(rememberCtx)
        var ctxRef = composer2.rememberedValue()
        // The volume action captures both the view model and the context, so a change to either
        // instance replaces it.
        if (changed || ctxRef == Composer.Empty) {
            ctxRef = DispatchFunction(3, viewModel, context)
            composer2.updateRememberedValue(ctxRef)
        }
        @Suppress("UNCHECKED_CAST")
        val volumeAction = ctxRef as Function2<Any?, Any?, Unit>

        changed = composer2.changedInstance(viewModel)
        // This slot comes right after the volume action's and holds a handler that depends on the
        // view model only.
        ctxRef = composer2.rememberedValue()
        if (changed || ctxRef == Composer.Empty) {
            ctxRef = MultiActionLambda(8, viewModel)
            composer2.updateRememberedValue(ctxRef)
        }

        // The shifts realign the change bits to RemoteSlider's argument positions: z from bits 1-3
        // to 7-9, remoteSliderType from 4-6 to 13-15 and colorState from 7-9 to 25-27.
        @Suppress("UNCHECKED_CAST")
        RemoteSlider(
            volumeAction,
            null,
            z,
            colorRes,
            remoteSliderType,
            dimenRes,
            true,
            channelItems,
            colorState,
            ctxRef as Function1<Any?, Unit>,
            composableLambda(
                composer2,
                1473117303,
                true,
                RemoteSliderListContent(colorState, context, keyLayouts, viewModel)
            ),
            composer2,
            ((flags shl 6) and 0x380) or ((flags shl 0x12) and 0xe000000) or (flags shl 9 and 0xe000) or
                (1 shl 18) or 0xd80000,
            2
        )
    }
    val end = composer2.endRestartGroup()
    if (end != null) {
        // When Compose invalidates this group, the scope calls the function again with the same
        // arguments and the composer it supplies.
        end.updateScope { composer: Composer, _: Int ->
            TizenRemoteSlider(z, remoteSliderType, colorState, composer, i)
        }
    }
}
