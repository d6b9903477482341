/*
 * Holds the composable bodies for three UIs, chosen by kind, and reads each captured value by
 * casting it at call time. Kind 0 remembers a layout measurer, a constraint scope and a remeasure
 * state, builds a measure policy from them and lays out a ButtonLayoutContent. Kind 1 emits a box
 * node with a title and either a label text or a clickable icon. Every other kind renders a device
 * list with a select action and, when a captured flag holds true, a pairing dialog. Each body runs
 * only when the composer's check on the changed bits passes, and otherwise skips to its group end.
 */
package app.ui.compose2

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.OooOO0o_2
import androidx.compose.ui.unit.dp
import app.actions.ActionLambda
import app.activity.RemoteViewModel
import app.cast.ButtonState
import app.compose.lambdas.ComposableLambdas
import app.compose.update.NodeUpdater
import app.controls.ControlPanel
import app.core.ValueSupplier
import app.devices.DeviceSelectAction
import app.devices.ViewModelAction
import kotlin.Function1
import kotlin.Function3
import app.layout.constraint.ConstraintContentScope
import app.layout.constraint.LayoutMeasurer
import app.layout.lambdas.BoxContentScope
import app.layout.lambdas.BoxPolicies
import app.layout.lambdas.ButtonScope
import app.layout.lambdas.ColorState
import app.layout.lambdas.FillKt
import app.layout.lambdas.Paddings
import app.layout.measure.LayoutMeasurePolicy
import app.layout.measure.MultiLayout
import app.remote.DeviceType
import app.semantics.SemanticsModifiers
import app.ui.IconComposable
import app.ui.compose.ComposeErrors
import app.ui.compose.ComposeSpec
import app.ui.dialog.PairDialogLayout
import app.ui.dimens.ThemeDimens
import app.ui.font.TextWeight
import app.ui.foundation.Clickables
import app.ui.foundation.Palette
import app.ui.modifier.ModifierMaterializer
import app.ui.modifier.UiAlignment
import androidx.compose.ui.Modifier as UiModifier
import app.ui.node.UiNode
import app.ui.resources.DrawableResources
import app.ads.TextButtonComposable
import samsung.pairing.SamsungPairingCrypto
import androidx.compose.runtime.OooO0o
import androidx.compose.runtime.OooOOOo

// kind selects which composable body runs for the captured values
class ComposeActionLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val captured0: Any?,
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Keeps the four captured values in the given order and takes kind last. captured3 must be a
     * ComposeSpec, which kind 1 reads as a string value and the default kind reads as a boolean.
     */
    constructor(captured0: Any?, captured1: Any?, captured2: Any?, captured3: ComposeSpec, kind: Int) : this(
        kind,
        captured0,
        captured1,
        captured2,
        captured3
    )

    /**
     * Builds a kind 0 instance and reorders its arguments: left goes to captured0, tablet to
     * captured1, sw600 to captured2 and label to captured3.
     */
    constructor(left: ButtonState, sw600: String, label: String, tablet: ButtonState) : this(
        0,
        left,
        tablet,
        sw600,
        label
    )

    /**
     * For kinds 0 and 1, p0 is the button scope. For the default kind it is the content lambda. p1
     * is the Composer and p2 the changed bit flags; a value of another type makes the cast throw
     * ClassCastException.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val scope = p0 as ButtonScope
                val composer = p1 as Composer
                val changed = p2 as Int

                // The body runs only when the composer check passes, given bit 0 and whether bits
                // 0x11 differ from 16. For example, changed = 16 masks to 16, so the second
                // argument is false; changed = 17 masks to 17, so it is true.
                if (composer.OooOOOo(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = FillKt.fill
                    // The outer group opened here is closed at the end of this branch. Each
                    // remember below sits in its own group with the same key, so their order must
                    // stay fixed for each read to get the slot's own stored value.
                    composer.startReplaceableGroup(-270267587)
                    composer.startReplaceableGroup(-3687241)
                    var measurerValue = composer.rememberedValue()
                    val empty = Composer.Empty
                    // On first composition the slot holds Composer.Empty, so a new measurer is
                    // created and stored; later compositions get the same instance back.
                    if (measurerValue === empty) {
                        measurerValue = LayoutMeasurer()
                        composer.updateRememberedValue(measurerValue)
                    }
                    composer.endReplaceableGroup()
                    val measurer = measurerValue as LayoutMeasurer
                    composer.startReplaceableGroup(-3687241)
                    var layoutScopeValue = composer.rememberedValue()
                    if (layoutScopeValue === empty) {
                        layoutScopeValue = ConstraintContentScope()
                        composer.updateRememberedValue(layoutScopeValue)
                    }
                    composer.endReplaceableGroup()
                    val layoutScope = layoutScopeValue as ConstraintContentScope
                    composer.startReplaceableGroup(-3687241)
                    var remeasureValue = composer.rememberedValue()
                    if (remeasureValue === empty) {
                        // The remeasure state is created from false and is later passed on as a
                        // ComposeSpec.
                        remeasureValue = OooOO0o_2.OooO0o(false)
                        composer.updateRememberedValue(remeasureValue)
                    }
                    composer.endReplaceableGroup()

                    // Returns a pair: the first element is used as the measure policy, and the
                    // second is a function handed to the content. Both are built from the
                    // remembered scope, state and measurer.
                    val context = SamsungPairingCrypto.rememberMeasurePolicy(
                        layoutScope,
                        remeasureValue as ComposeSpec,
                        measurer,
                        composer
                    )
                    val font = context.first as LayoutMeasurePolicy
                    val button = context.second as Function0<*>
                    // Kind 0 of MediationCallbackLambda sets this measurer as the design-info
                    // provider on the semantics receiver.
                    val semanticsModifier =
                        SemanticsModifiers.semantics(modifier, false, MediationCallbackLambda(0, measurer))
                    // These casts undo the secondary constructor's order: label comes back as
                    // widthLeft, tablet as topLeft, left as startLeft and sw600 as string.
                    val widthLeft = captured3 as String
                    val topLeft = captured1 as ButtonState
                    val startLeft = captured0 as ButtonState
                    val string = captured2 as String

                    // The content lambda is remembered through ComposableLambdas and measured by
                    // the policy from rememberMeasurePolicy, under the fill modifier with
                    // semantics.
                    MultiLayout.layout(
                        semanticsModifier,
                        ComposableLambdas.remember(
                            composer,
                            ButtonLayoutContent(layoutScope, button, startLeft, string, widthLeft, topLeft)
                        ),
                        font,
                        composer,
                        48
                    )
                    composer.endReplaceableGroup()
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }

            1 -> {
                val scope = p0 as ButtonScope
                val composer = p1 as Composer
                val changed = p2 as Int

                if (composer.OooOOOo(changed and 1, (changed and 0x11) != 16)) {
                    val emptyModifier = UiModifier.Companion
                    val fill = FillKt.fill
                    // The node built below receives, in order, this policy, the composition
                    // locals, the key hash, an init call and the materialized fill modifier, all
                    // between startReusableNode and endNode.
                    val boxPolicy = BoxPolicies.measurePolicy(UiAlignment.defaultAlignment, false)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, fill)
                    val factory = UiNode.factory
                    // The error helper is reached before any node is started when the composer has
                    // no applier.
                    if (composer.applier == null) {
                        ComposeErrors.invalidApplier()
                    }
                    composer.startReusableNode()
                    // A new node is created only while inserting; during recomposition the
                    // existing node is reused and just updated.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, boxPolicy, UiNode.setMeasurePolicy)
                    NodeUpdater.set(composer, localMap, UiNode.setLocalMap)
                    NodeUpdater.setKeyHash(composer, keyHash, UiNode.setKeyHash)
                    NodeUpdater.initialize(composer, UiNode.initNode)
                    NodeUpdater.set(composer, materialized, UiNode.setModifier)
                    val boxScope = BoxContentScope

                    // captured2 holds a boolean that picks which of two string resources becomes
                    // the title.
                    val startLeft = (captured2 as ComposeSpec).value as Boolean
                    val title = ValueSupplier.stringResource(if (startLeft) 2131952659 else 2131952167, composer)
                    val spacingLeft = captured0 as ThemeDimens
                    val textSize = spacingLeft.textSize
                    val weight = TextWeight.standard
                    val textColor = Palette.textColor
                    TextButtonComposable.text(
                        title, null, textColor, textSize, weight, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 1573248, 0, 262058
                    )

                    val widthLeft = captured3 as ComposeSpec
                    // A non-empty label from captured3 is drawn as aligned text, while an empty
                    // label shows a clickable icon instead. For example, "" has length 0 and takes
                    // the icon branch.
                    val leftLabel = (widthLeft.value as String).length
                    val alignment = UiAlignment.contentAlignment

                    if (leftLabel > 0) {
                        // The two branches use different group keys, so switching between text and
                        // icon replaces the content rather than reusing the other branch's slots.
                        composer.startReplaceGroup(2051524468)
                        TextButtonComposable.text(
                            widthLeft.value as String, boxScope.align(emptyModifier, alignment), textColor,
                            spacingLeft.textSize, weight, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 1573248, 0, 262056
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(2051863949)
                        val icon = DrawableResources.painter(2131231462, 0, composer)
                        val iconModifier =
                            boxScope.align(FillKt.size(emptyModifier, spacingLeft.iconSize), alignment)
                        val handler = captured1 as ControlPanel.Handler
                        val handlerChanged = composer.changedInstance(handler)
                        var clickAction = composer.rememberedValue()
                        // The click action is rebuilt on first composition or when the handler
                        // instance changes, so the icon calls the current handler.
                        if (handlerChanged || clickAction === Composer.Empty) {
                            clickAction = ActionLambda(8, handler)
                            composer.updateRememberedValue(clickAction)
                        }
                        IconComposable.image(
                            icon, "", Clickables.clickable(iconModifier, clickAction as Function1<*, *>),
                            null, null, 0.0f, composer, 56, 120
                        )
                        composer.endReplaceGroup()
                    }
                    // Closes the node started by startReusableNode; the title, label text or icon
                    // emitted above are its children.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }

            else -> {
                val leftContent = p0 as Function0<*>
                val composer = p1 as Composer
                var changed = p2 as Int

                // When bits 1 and 2 are both clear, the composer compares leftContent itself. It
                // sets 4 if leftContent changed, or 2 if it did not.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(leftContent)) 4 else 2)
                }
                // The body runs when the check passes, given whether bits 0x13 differ from 18. For
                // example, changed = 2 masks to 2, so that argument is true; changed = 18 masks to
                // 18, so it is false.
                if (composer.OooOOOo(changed and 1, (changed and 0x13) != 18)) {
                    val outerLeft = captured0 as ColorState
                    // Top padding is fixed at 14dp, while the bottom padding comes from the
                    // captured ColorState.
                    val modifier = Paddings.padding(UiModifier.Companion, top = 14.dp, bottom = outerLeft.bottom)
                    val deviceType = DeviceType.GOOGLE_TV
                    val leftViewModel = captured1 as RemoteViewModel
                    val devices = RemoteViewModel.listFor(deviceType, false)
                    // itemChanged is true only when the masked bits equal 4: changed = 4 gives
                    // true, changed = 2 gives false.
                    val itemChanged = (changed and 0xe) == 4
                    val modelChanged = composer.changed(leftViewModel) or itemChanged
                    val appContext = captured2 as Context
                    val anyChanged = modelChanged or composer.changed(appContext)
                    var onSelect = composer.rememberedValue()
                    val empty = Composer.Empty
                    // The select action captures leftContent, the view model and the context. It
                    // is rebuilt on first composition or when any of them changed.
                    if (anyChanged || onSelect === empty) {
                        onSelect = DeviceSelectAction(leftContent, leftViewModel, appContext)
                        composer.updateRememberedValue(onSelect)
                    }
                    ListBlockContent.render(modifier, devices, onSelect as Function1<*, *>, composer, 0)

                    // captured3 holds a boolean. When it is true, a pairing dialog is shown with
                    // four string resources and a dismiss action bound to the view model.
                    val show = (captured3 as ComposeSpec).value as Boolean
                    if (show) {
                        composer.startReplaceGroup(635327288)
                        val title = ValueSupplier.stringResource(2131951819, composer)
                        val message = ValueSupplier.stringResource(2131952289, composer)
                        val hint = ValueSupplier.stringResource(2131952290, composer)
                        val confirm = ValueSupplier.stringResource(2131951818, composer)
                        val modelChangedAgain = composer.changed(leftViewModel)
                        var onDismiss = composer.rememberedValue()
                        // onDismiss is rebuilt on first composition or when the view model
                        // instance changes; leftContent does not affect it.
                        if (modelChangedAgain || onDismiss === empty) {
                            onDismiss = ViewModelAction(leftViewModel, 0)
                            composer.updateRememberedValue(onDismiss)
                        }
                        PairDialogLayout.show(
                            title, message, hint, null, confirm, null, onDismiss as Function0<*>, null,
                            composer, 0, 360
                        )
                        composer.endReplaceGroup()
                    } else {
                        // The empty group with its own key keeps the group structure matched while
                        // the dialog is hidden, so toggling the flag swaps one group for the
                        // other.
                        composer.startReplaceGroup(635752050)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
        }
    }
}
