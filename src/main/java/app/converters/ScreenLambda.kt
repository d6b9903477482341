/*
 * Dispatches a two-argument callback by kind over one untyped target. Kinds 0, 3 and 4 and the
 * fallback draw Compose content with the composer passed as the first argument. Kind 1 merges a
 * set of changes into a ChangeObserver's pending changes, and kind 2 opens the song list activity
 * for a tapped artist. Kinds 3 and 4 read the Int second argument as flags and skip the whole
 * group when the OooOOOo check on it fails. Each branch casts target to its own type, so callers
 * must pair kind and target accordingly.
 */
package app.converters

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composer
import app.actions.ActivityAction
import app.chromecast.handlers.ConnectActivityAction
import app.chromecast.handlers.ConnectActivityLambda
import app.collections.CollectionOps
import app.picker.ComposeKeys
import app.connect.ConnectScreen
import app.core.ValueSupplier
import app.functions.Lambda1
import app.functions.Lambda2
import app.input.ActivityInputAction
import app.layout.lambdas.BoxLayout
import app.layout.lambdas.FillKt
import app.layout.lambdas.LayoutBuilder
import devicelist.DeviceItem
import devicelist.DeviceRegistry
import app.resources.ColorResources
import app.resources.PainterResources
import app.shapes.ShapeStyles
import app.snapshot.ChangeObserver
import app.task.VoidResult
import app.ui.compose2.ActivityCallback
import app.ui.compose2.BackgroundModifier
import app.ui.IconComposable
import app.ui.dialog.ConfirmDialog
import app.ui.dialog.PairDialogLayout
import app.ui.dialog.PinRequestDialog
import app.ui.dialog.WelcomeAutoDismiss
import app.ui.image.ArtworkImage
import androidx.compose.ui.Modifier as UiModifier
import app.ui.screen.ScreenContent
import com.dalvevan.chromecast.ui.ArtistListFragment
import com.dalvevan.chromecast.ui.ArtistSongListActivity
import com.dalvevan.chromecast.ui.ConnectActivity
import remote.common.media.local.audio.ArtistItem
import androidx.compose.runtime.OooO00o
import androidx.compose.runtime.OooO0O0
import androidx.compose.runtime.OooOO0
import androidx.compose.runtime.OooOOOo

/**
 * Kind picks the branch of invoke; the secondary constructor passes kind and target through
 * unchanged.
 */
class ScreenLambda(@JvmField val kind: Int, @JvmField val target: Any?) : Lambda2 {

    constructor(marker: Int, kind: Int, target: Any?) : this(kind, target)

    override fun invoke(o: Any?, o1: Any?): Any? {
        // This is the base modifier for the layouts built in kinds 3 and 4.
        val modifierCompanion = UiModifier.Companion
        when (kind) {
            0 -> {
                val composer = o as Composer
                // Kind 0 hands the key from ComposeKeys.keyOf(1) to the track's render, just as
                // the fallback branch passes keyOf(7) to ScreenContent.
                val flags = ComposeKeys.keyOf(1)
                (target as AnimationTrack).render(flags, composer)
                return VoidResult
            }
            1 -> {
                val query = o as Set<*>
                // Merges the new changes into the pending ones and schedules a flush when needed.
                while (true) {
                    val observer = target as ChangeObserver
                    // The pending reference holds null, a Set or a List, and each shape is
                    // combined with the incoming set in its own way; any other value throws.
                    val reference = observer.pendingChanges
                    val pending = reference.get()
                    val unionOfChanges: Collection<*>
                    if (pending == null) {
                        // With nothing pending, the incoming set itself becomes the pending value.
                        unionOfChanges = query
                    } else if (pending is Set<*>) {
                        unionOfChanges = androidx.room.OooOO0o_2.OooOO0(arrayOf<Set<*>>(pending, query)) as Collection<*>
                    } else {
                        if (pending !is List<*>) {
                            androidx.compose.runtime.OooO0OO_2.OooO0O0("Unexpected notification")
                            throw KotlinNothingValueException()
                        }
                        val pendingList = pending as Collection<*>
                        // For a pending List, the incoming set is first passed through
                        // OooOO0o_2.OooO and then given to CollectionOps.plus ahead of the pending
                        // list.
                        unionOfChanges = CollectionOps.plus(androidx.room.OooOO0o_2.OooO(query) as Iterable<*>, pendingList)
                    }
                    // The swap is retried only while the reference still holds the value the union
                    // was built from. If another thread replaced it in between, the outer loop
                    // rereads it and rebuilds the union, so no incoming changes are dropped.
                    do {
                        if (reference.compareAndSet(pending, unionOfChanges)) {
                            // A task is handed to the scheduler only when the observer reports
                            // itself active; otherwise the merged changes just stay in the
                            // reference.
                            if (observer.isActive()) {
                                val task = PendingTask(9, observer)
                                observer.scheduler.invoke(task)
                            }
                            return VoidResult
                        }
                    } while (reference.get() === pending)
                }
            }
            2 -> {
                // The fragment may have no context, for example once detached. The intent is
                // built and the activity started only when a context exists, so the tap is
                // dropped silently otherwise.
                val context: Context? = (target as ArtistListFragment).context ?: return VoidResult
                val item = o1 as ArtistItem
                val intent = Intent(context, ArtistSongListActivity::class.java)
                // The tapped item travels to the new activity as an extra under the "ARTIST_PARAM"
                // key.
                intent.putExtra("ARTIST_PARAM", item)
                if (context != null) {
                    context.startActivity(intent)
                }
                return VoidResult
            }
            3 -> {
                val composer = o as Composer
                val intValue = o1 as Int
                // The body runs only when composer.OooOOOo accepts the flag bits; otherwise the
                // composer skips to the end of the group.
                if (composer.OooOOOo(intValue and 1, (intValue and 3) != 2)) {
                    val connectActivity = target as ConnectActivity
                    // Each flow from the activity's view model is passed with the composer to
                    // OooOO0o_2.OooO00o, and the values of the returned holders are read below as
                    // Booleans.
                    val qrConnecting = androidx.compose.runtime.OooOO0o_2.OooO00o(connectActivity.viewModel().qrConnectingFlow, composer)
                    val connectingAlias = androidx.compose.runtime.OooOO0o_2.OooO00o(connectActivity.viewModel().connectingAlias, composer)
                    val needsBrandChoice = androidx.compose.runtime.OooOO0o_2.OooO00o(connectActivity.viewModel().needsBrandChoiceFlow, composer)
                    val pinEntryShown = androidx.compose.runtime.OooOO0o_2.OooO00o(connectActivity.viewModel().pinEntryShownFlow, composer)
                    val pinSubmitting = androidx.compose.runtime.OooOO0o_2.OooO00o(connectActivity.viewModel().pinSubmittingFlow, composer)
                    val pinError = androidx.compose.runtime.OooOO0o_2.OooO00o(connectActivity.viewModel().pinErrorFlow, composer)
                    val qrConnectingValue = qrConnecting.value as Boolean
                    val empty = Composer.Empty
                    // Each conditional block opens a replace group with its own key, and the else
                    // side opens and closes an empty group, so the group structure stays the same
                    // on every recomposition whichever way a flag goes.
                    if (qrConnectingValue) {
                        composer.startReplaceGroup(1913006413)
                        val changed = composer.changedInstance(connectActivity)
                        var rememberedValue = composer.rememberedValue()
                        // Callbacks are cached in the composer slot and rebuilt only when the
                        // activity instance changes or the slot is still Composer.Empty, so
                        // recompositions reuse the same lambda objects.
                        if (changed || rememberedValue === empty) {
                            rememberedValue = ConnectActivityLambda(connectActivity, 1)
                            composer.updateRememberedValue(rememberedValue)
                        }
                        WelcomeAutoDismiss.show(rememberedValue as Function0<*>, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1913163056)
                        composer.endReplaceGroup()
                    }
                    if (pinError.value as Boolean) {
                        composer.startReplaceGroup(1913209804)
                        val message = ValueSupplier.string(2131952323, composer)
                        val changed = composer.changedInstance(connectActivity)
                        var rememberedValue = composer.rememberedValue()
                        if (changed || rememberedValue === empty) {
                            rememberedValue = ConnectActivityAction(connectActivity, 1)
                            composer.updateRememberedValue(rememberedValue)
                        }
                        val function0 = rememberedValue as Function0<*>
                        val changed2 = composer.changedInstance(connectActivity)
                        var rememberedValue2 = composer.rememberedValue()
                        if (changed2 || rememberedValue2 === empty) {
                            rememberedValue2 = ConnectActivityAction(connectActivity, 0)
                            composer.updateRememberedValue(rememberedValue2)
                        }
                        // The two actions, built with the activity and variants 1 and 0, become
                        // the dialog's two callbacks; the other optional slots are null.
                        PairDialogLayout.showPairDialog(null, message, null, null, null, null, function0, rememberedValue2 as Function0<*>, composer, 0, 125)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1913521168)
                        composer.endReplaceGroup()
                    }
                    if (connectingAlias.value as Boolean) {
                        composer.startReplaceGroup(1913598048)
                        connectActivity.viewModel()
                        val current = DeviceRegistry.current()
                        val deviceItem = if (current != null) current.value as DeviceItem? else null
                        val brand = deviceItem?.brand
                        // Mode starts at 1 and becomes 3 unless the current device's brand maps to
                        // 6 in brandSwitchMap. A missing device or brand yields -1 and therefore
                        // mode 3, while a brand mapped to 6 keeps mode 1.
                        var mode = 1
                        if ((if (brand == null) -1 else ConnectScreen.WhenMappings.brandSwitchMap[brand.ordinal]) != 6) {
                            mode = 3
                        }
                        // The PIN length, the entry-shown and submitting flags and three
                        // activity-bound callbacks are all forwarded to PinRequestDialog.
                        val pinLength = connectActivity.viewModel().pinLength()
                        val pinEntryShownValue = pinEntryShown.value as Boolean
                        val pinSubmittingValue = pinSubmitting.value as Boolean
                        val changed = composer.changedInstance(connectActivity)
                        var rememberedValue = composer.rememberedValue()
                        if (changed || rememberedValue === empty) {
                            rememberedValue = ActivityAction(2, connectActivity)
                            composer.updateRememberedValue(rememberedValue)
                        }
                        val function0 = rememberedValue as Function0<*>
                        val changed2 = composer.changedInstance(connectActivity)
                        var rememberedValue2 = composer.rememberedValue()
                        if (changed2 || rememberedValue2 === empty) {
                            rememberedValue2 = ActivityInputAction(7, connectActivity)
                            composer.updateRememberedValue(rememberedValue2)
                        }
                        val inputAction = rememberedValue2 as Lambda1<Any?, Any?>
                        val changed3 = composer.changedInstance(connectActivity)
                        var rememberedValue3 = composer.rememberedValue()
                        if (changed3 || rememberedValue3 === empty) {
                            rememberedValue3 = ActivityCallback(6, connectActivity)
                            composer.updateRememberedValue(rememberedValue3)
                        }
                        PinRequestDialog.show(null, pinLength, mode, pinEntryShownValue, pinSubmittingValue, function0, inputAction, rememberedValue3 as Function0<*>, composer, 0, 1)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1914123312)
                        composer.endReplaceGroup()
                    }
                    if (needsBrandChoice.value as Boolean) {
                        composer.startReplaceGroup(1914177779)
                        // The brand-choice dialog fills the full size of a modifier built by
                        // applying padding to the base modifier.
                        val modifierFillMaxSize = FillKt.fillMaxSize(LayoutBuilder.padding(modifierCompanion, 0.0f, 0.0f, 3), 1.0f)
                        val changed = composer.changedInstance(connectActivity)
                        var rememberedValue = composer.rememberedValue()
                        if (changed || rememberedValue === empty) {
                            rememberedValue = ScreenCallback(9, connectActivity)
                            composer.updateRememberedValue(rememberedValue)
                        }
                        ConfirmDialog.show(modifierFillMaxSize, rememberedValue as Function0<*>, composer, 6)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1914451664)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return VoidResult
            }
            4 -> {
                val composer = o as Composer
                val intValue = o1 as Int
                if (composer.OooOOOo(intValue and 1, (intValue and 3) != 2)) {
                    // The artwork and the tinted background box share iconBackground, while the
                    // icon is sized 24 on the base modifier. Target is passed to ArtworkImage as a
                    // Comparable, with the same resource used as both placeholder and error.
                    val iconBackground = FillKt.iconBackground
                    val placeholder: Int? = 2131231604
                    val error: Int? = 2131231604
                    ArtworkImage.show(iconBackground, target as Comparable<*>, placeholder, error, composer, 6, 0)
                    BoxLayout.show(BackgroundModifier.background(iconBackground, ColorResources.color(2131099771, composer), ShapeStyles.DEFAULT), composer, 0)
                    IconComposable.show(PainterResources.painter(2131231495, 0, composer), null, FillKt.size(modifierCompanion, 24), null, null, 0.0f, composer, 440, 120)
                } else {
                    composer.skipToGroupEnd()
                }
                return VoidResult
            }
            else -> {
                val composer = o as Composer
                val flags = ComposeKeys.keyOf(7)
                ScreenContent.show(target as UiModifier, composer, flags)
                return VoidResult
            }
        }
    }
}
