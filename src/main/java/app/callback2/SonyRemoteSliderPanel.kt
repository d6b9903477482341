/*
 * Composes the legacy Sony variant of RemoteSlider in the same sequence as the other device
 * panels. It resolves RemoteViewModel, remembers the SONY_LEGACY key layouts, and keeps a
 * SliderVolumeAction and a SliderChangeAction in consecutive remembered slots. It then passes them
 * to RemoteSlider along with the tertiary colour, the Sony thumb resource, a true flag with a
 * two-entry label map, and a KeyRowsContent body. Skipping and restarting depend on the change
 * bits of z, remoteSliderType and colorState, so all three must be passed through unchanged when
 * updateScope re-runs the function.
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
import app.layout.lambdas.ColorState
import app.remote.DeviceType
import app.ui.compose2.RemoteSliderType
import app.ui.resources.ColorResources
import app.ui.resources.DrawableResources
import app.ui.viewmodel.ViewModelHelper
import app.ui.viewmodel.ViewModelStoreHelper

/**
 * Remote slider for legacy Sony devices, with extra channel keys.
 */
@OptIn(InternalComposeApi::class)
fun SonyRemoteSlider(
    z: Boolean,
    remoteSliderType: RemoteSliderType,
    colorState: ColorState,
    composer: Composer?,
    i: Int
) {
    val composer2 = composer!!.startRestartGroup(-410125008)
    // Three bits per parameter: z at bits 1-3, the slider type's ordinal at 4-6 and colorState at
    // 7-9. 4, 32 and 256 mark a changed value; 2, 16 and 128 mark an unchanged one.
    var flags = i or (if (composer2.changed(z)) 4 else 2) or
        (if (composer2.changed(remoteSliderType.ordinal)) 32 else 16) or
        (if (composer2.changed(colorState)) 256 else 128)
    // Skipped only when the masked result is 0x92, meaning all three are unchanged and force bit 0
    // is clear. For example, a changed colorState sets 256 instead of 128, the result becomes 0x12
    // and the body runs.
    if (!composer2.shouldExecute((flags and 0x93) != 0x92, flags and 1)) {
        composer2.skipToGroupEnd()
    } else {
        val context = composer2.consume(LocalContext) as Context
        // A missing ViewModelStoreOwner ends composition with IllegalStateException.
        val current = ViewModelStoreHelper.current(composer2)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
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
        // The layouts are stored on first composition only; a later view model or context change
        // does not reload them.
        if (remember == Composer.Empty) {
            remember = RemoteViewModel.getKeyLayouts(DeviceType.SONY_LEGACY, false)
            composer2.updateRememberedValue(remember)
        }
        @Suppress("UNCHECKED_CAST")
        val keyLayouts = remember as List<List<InputItem>>

        val colorRes = ColorResources.color(R.color.md_theme_tertiary, composer2)
        val dimenRes = DrawableResources.dimen(R.drawable.slider_thumb_sony, 0, composer2)
        // Two integer keys mapped to labels, handed to RemoteSlider together with the true flag
        // before them. This map is built anew on every run of the body because it is not
        // remembered.
        val channelItems = mapOf(
            Pair(229, "DOT"),
            Pair(256, "TV")
        )

        val rememberCtx = context
        val rememberVm = viewModel
        var changed = composer2.changedInstance(rememberVm)
        changed = changed or composer2.changedInstance(rememberCtx)
        var ctxRef = composer2.rememberedValue()
        // Rebuilt when either the view model or the context instance differs from the one seen in
        // the previous composition.
        if (changed || ctxRef == Composer.Empty) {
            ctxRef = SliderVolumeAction(viewModel, context, 2)
            composer2.updateRememberedValue(ctxRef)
        }
        @Suppress("UNCHECKED_CAST")
        val volumeAction = ctxRef as Function2<Any?, Any?, Unit>

        changed = composer2.changedInstance(viewModel)
        // This read must follow the volume action's read, because remembered slots are matched by
        // order.
        ctxRef = composer2.rememberedValue()
        if (changed || ctxRef == Composer.Empty) {
            ctxRef = SliderChangeAction(viewModel, 1)
            composer2.updateRememberedValue(ctxRef)
        }

        // Each shift moves a parameter's change bits to its argument position in RemoteSlider: z
        // to bits 7-9, remoteSliderType to 13-15 and colorState to 25-27.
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
                478417407,
                true,
                KeyRowsContent(keyLayouts, viewModel, context, colorState, 1)
            ),
            composer2,
            ((flags shl 0x12) and 0xe000000) or ((flags shl 6) and 0x380) or (1 shl 18) or
                (flags shl 9 and 0xe000) or 0x180000,
            2
        )
    }
    val end = composer2.endRestartGroup()
    // A non-null scope lets Compose restart just this function with the same z, remoteSliderType,
    // colorState and i.
    if (end != null) {
        end.updateScope { composer: Composer, _: Int ->
            SonyRemoteSlider(z, remoteSliderType, colorState, composer, i)
        }
    }
}
