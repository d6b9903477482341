/*
 * Composes the Roku variant of RemoteSlider. It resolves RemoteViewModel from the current
 * ViewModelStoreOwner and remembers the Roku key layouts. It then builds a volume action and a
 * click handler, each kept in a remembered slot and rebuilt only when the instances it depends on
 * change. These pieces, the error-theme colour, the Roku thumb resource and a RemoteContentLambda
 * that draws all key rows go to RemoteSlider. The restart group lets Compose skip the body when z,
 * remoteSliderType and colorState are unchanged, and re-run it later through updateScope.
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
import app.controls.VolumeMuteLambda
import app.callback2.FlagInvoker
import app.layout.lambdas.ColorState
import app.remote.DeviceType
import app.ui.compose2.RemoteSliderType
import app.ui.resources.ColorResources
import app.ui.resources.DrawableResources
import app.ui.viewmodel.ViewModelHelper
import app.ui.viewmodel.ViewModelStoreHelper

/**
 * Remote slider for Roku devices.
 */
@OptIn(InternalComposeApi::class)
fun RokuRemoteSlider(z: Boolean, remoteSliderType: RemoteSliderType, colorState: ColorState, composer: Composer?, i: Int) {
    val composer2 = composer!!.startRestartGroup(640018096)
    // Each parameter gets three change bits: z at bits 1-3, remoteSliderType (compared by ordinal)
    // at bits 4-6 and colorState at bits 7-9. The values 4, 32 and 256 mean changed; 2, 16 and 128
    // mean same.
    var flags = i or (if (composer2.changed(z)) 4 else 2) or
            (if (composer2.changed(remoteSliderType.ordinal)) 32 else 16) or
            (if (composer2.changed(colorState)) 256 else 128)
    // The mask 0x93 keeps the force bit 0 and the low bit of each slot. For example, i = 0 with
    // nothing changed gives 2 or 16 or 128 = 0x92, so the body is skipped. If z changed, its 4
    // replaces the 2, the result becomes 0x90 and the body runs.
    if (!composer2.shouldExecute((flags and 0x93) != 0x92, flags and 1)) {
        composer2.skipToGroupEnd()
    } else {
        val context = composer2.consume(LocalContext) as Context
        // Throws IllegalStateException when no ViewModelStoreOwner is available to this
        // composition.
        val current = ViewModelStoreHelper.current(composer2)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // Owners with a default factory supply their own creation extras; any other owner falls
        // back to CreationExtras.Empty.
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
        // Remembered without keys, so the layouts are loaded once for this slot and are not
        // reloaded when the view model or context changes.
        if (remember == Composer.Empty) {
            remember = RemoteViewModel.getKeyLayouts(DeviceType.ROKU, false)
            composer2.updateRememberedValue(remember)
        }
        @Suppress("UNCHECKED_CAST")
        val keyLayouts = remember as List<List<InputItem>>

        val colorRes = ColorResources.color(R.color.md_theme_error_dark, composer2)
        val dimenRes = DrawableResources.dimen(R.drawable.slider_thumb_roku, 0, composer2)

        val rememberCtx = context
        val rememberVm = viewModel
        var changed = composer2.changedInstance(rememberVm)
        changed = changed or composer2.changedInstance(rememberCtx)
        var ctxRef = composer2.rememberedValue()
        if (changed || ctxRef == Composer.Empty) {
            ctxRef = VolumeMuteLambda(4, viewModel, context)
            composer2.updateRememberedValue(ctxRef)
        }
        @Suppress("UNCHECKED_CAST")
        val volumeAction = ctxRef as Function2<Any?, Any?, Unit>

        // The click handler depends only on the view model, so a context change alone keeps the
        // stored handler.
        changed = composer2.changedInstance(viewModel)
        ctxRef = composer2.rememberedValue()
        if (changed || ctxRef == Composer.Empty) {
            ctxRef = FlagInvoker(7, viewModel)
            composer2.updateRememberedValue(ctxRef)
        }

        // The shifts move each parameter's change bits to the slot that matches its position in
        // RemoteSlider's argument list. z moves from bits 1-3 to 7-9 (third argument),
        // remoteSliderType from 4-6 to 13-15 (fifth) and colorState from 7-9 to 25-27 (ninth).
        @Suppress("UNCHECKED_CAST")
        RemoteSlider(
            volumeAction,
            null,
            z,
            colorRes,
            remoteSliderType,
            dimenRes,
            false,
            null,
            colorState,
            ctxRef as Function1<Any?, Unit>,
            composableLambda(
                composer2,
                1528560511,
                true,
                RemoteContentLambda(colorState, context, keyLayouts, viewModel)
            ),
            composer2,
            ((flags shl 6) and 0x380) or (flags shl 0x12 and 0xe000000) or (flags shl 9 and 0xe000) or 0x40000,
            0xc2
        )
    }
    val end = composer2.endRestartGroup()
    // A null result means nothing read in the group can invalidate it. Otherwise the scope
    // re-invokes this function with the original arguments on the composer it is given.
    if (end != null) {
        end.updateScope { composer: Composer, _: Int ->
            RokuRemoteSlider(z, remoteSliderType, colorState, composer, i)
        }
    }
}
