/*
 * Holds the content for two different composable slots, chosen by caseIndex, and reinterprets the
 * three constructor arguments per case. Case 0 treats the receiver as a VisibilityScope and the
 * arguments as a HomeViewModel and an Activity, then draws a white button with a cached click
 * action. Any other index treats the receiver as a ButtonRowScope and the arguments as ThemeDimens
 * and a ValueConverter2. It emits a box holding a bold white label, followed by either the text in
 * thirdArg or a layered image. The casts throw if a caller pairs an index with arguments of other
 * types.
 */
package app.ui.home

import android.app.Activity
import androidx.compose.runtime.Composer
import app.activity.HomeViewModel
import app.animation.VisibilityScope
import app.composable.ComposableLambdas
import app.converters.StateLayerBlock
import app.converters.ValueConverters.ValueConverter2
import app.foundation.ImageComposables
import app.foundation.ViewModelActivityAction
import app.functions.Alignments
import androidx.compose.ui.Modifier as Modifier2
import app.functions.ModifierMaterializer
import androidx.compose.ui.graphics.Color
import app.graphics.LayerModifiers
import app.layout.BoxLayout
import app.layout.BoxScopeImpl
import app.layout.ButtonRowScope
import app.layout.SizeModifiers
import app.material.ButtonStyle
import app.material.Buttons
import app.material.TextComposables
import app.node.UiNode
import app.panels.ViewModelButtonContent
import app.res.PainterResources
import app.state.ApplierChecks
import app.state.ObservableValue
import app.text.TextWeight
import app.ui.dimens.ThemeDimens
import app.uikit.StringResources
import app.updater.NodeUpdater
import androidx.compose.runtime.OooO00o
import androidx.compose.runtime.OooO0o
import androidx.compose.runtime.OooOO0
import androidx.compose.runtime.OooOO0O
import androidx.compose.runtime.OooOOO
import androidx.compose.runtime.OooOOOO
import androidx.compose.runtime.OooOOOo
import androidx.compose.runtime.OooOOo
import androidx.compose.runtime.OooOOo0
import androidx.compose.runtime.OooOo
import androidx.compose.runtime.OooOoO
import androidx.compose.runtime.OooOoo
import androidx.compose.runtime.OooOooo
import androidx.compose.runtime.Oooo000
import androidx.compose.runtime.Oooo00O
import androidx.compose.runtime.Oooo0o
import androidx.compose.runtime.Oooo0o0

class SwitchableContent(
    private val firstArg: Any,
    private val secondArg: Any,
    private val thirdArg: ObservableValue,
    private val caseIndex: Int,
) : Function3<Any, Composer, Int, Unit> {
    override fun invoke(receiver: Any, composer: Composer, flags: Int) {
        // Every cached value read through OooOo below is compared with this value. A match means
        // the action or block has to be built and stored.
        val empty = Composer.Companion.OooO00o
        when (caseIndex) {
            0 -> {
                val scope = receiver as VisibilityScope
                val viewModel = firstArg as HomeViewModel
                val activity = secondArg as Activity
                // Only the view model and activity are checked, because they are the only objects
                // captured by the click action. thirdArg goes to the button content instead.
                val handlerDirty = composer.OooOoO(viewModel) or composer.OooOoO(activity)
                var handlerObj = composer.OooOo()
                if (handlerDirty || handlerObj === empty) {
                    handlerObj = ViewModelActivityAction(3, viewModel, activity)
                    composer.OooOOo0(handlerObj)
                }
                val onClick = handlerObj as Function0<Unit>
                val defaultPadding = ButtonStyle.contentPadding
                Buttons.button(
                    onClick,
                    null,
                    false,
                    null,
                    ButtonStyle.buttonColors(Color.White, composer),
                    null,
                    null,
                    null,
                    ComposableLambdas.rememberLambda(920589307, ViewModelButtonContent(viewModel, thirdArg), composer),
                    composer,
                    805306368,
                    494
                )
            }

            else -> {
                val rowScope = receiver as ButtonRowScope
                // Same gate as the grid items: with flags 16 the second argument is false, and
                // with 17 it is true. When OooOOOo returns false, nothing below is emitted and
                // Oooo000 runs.
                if (composer.OooOOOo(flags and 1, (flags and 0x11) != 16)) {
                    val modifier = Modifier2.Companion
                    val fillModifier = SizeModifiers.fillMaxSizeElement
                    val measurePolicy = BoxLayout.boxMeasurePolicy(Alignments.Defaults.topStart, false)
                    // The key hash, local map and materialized modifier are computed before the
                    // node is opened. The NodeUpdater calls below then write them into that node.
                    val keyHash = composer.OooOO0O().hashCode()
                    val localMap = composer.OooOOO()
                    val materialized = ModifierMaterializer.materialize(composer, fillModifier)
                    val nodeFactory = UiNode.createNode
                    // If OooOO0 returns null, ApplierChecks.invalidApplier is called before any
                    // node is emitted.
                    if (composer.OooOO0() == null) {
                        ApplierChecks.invalidApplier()
                    }
                    // Emits the box layout node inline
                    composer.OooOoo()
                    // Only when OooO0o is true is a new node created from nodeFactory. Otherwise
                    // OooOOOO is called instead.
                    if (composer.OooO0o()) {
                        composer.OooOooo(nodeFactory)
                    } else {
                        composer.OooOOOO()
                    }
                    // The updates run in this order: measure policy, local map, key hash, then the
                    // onNodeReady callback. The modifier is set last, after onNodeReady.
                    NodeUpdater.set(composer, measurePolicy, UiNode.setMeasurePolicy)
                    NodeUpdater.set(composer, localMap, UiNode.setLocalMap)
                    NodeUpdater.setHash(composer, keyHash, UiNode.setKeyHash)
                    NodeUpdater.runOnNode(composer, UiNode.onNodeReady)
                    NodeUpdater.set(composer, materialized, UiNode.setModifier)
                    val boxScope = BoxScopeImpl
                    // The bold label is drawn in both outcomes, always before the text-or-image
                    // branch.
                    val label = StringResources.stringResource(2131951992, composer)
                    val dimens = firstArg as ThemeDimens
                    val textSize = dimens.textSize
                    val weight = TextWeight.BOLD
                    val textColor = Color.White
                    TextComposables.text(
                        label, null, textColor, textSize, weight, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        1573248, 0, 262058
                    )
                    // The cast throws if the state does not hold a String. Example: a value of
                    // length 2 takes the text branch, and length 0 takes the image branch.
                    val length = (thirdArg.value as String).length
                    val center = Alignments.Defaults.center
                    if (length > 0) {
                        // Each branch is wrapped in its own Oooo0o and Oooo00O pair, and the two
                        // branches use different keys. Every Oooo0o must keep its matching
                        // Oooo00O.
                        composer.Oooo0o(-115517688)
                        TextComposables.text(
                            thirdArg.value as String, boxScope.align(modifier, center), textColor,
                            dimens.textSize, weight, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            1573248, 0, 262056
                        )
                        composer.Oooo00O()
                    } else {
                        composer.Oooo0o(-115147176)
                        val painter = PainterResources.painterResource(2131231462, 0, composer)
                        // The icon is a square sized by dimens.iconSize and centred in the box,
                        // like the text in the other branch.
                        val imageModifier = boxScope.align(SizeModifiers.squareSize(modifier, dimens.iconSize), center)
                        val converter = secondArg as ValueConverter2
                        // The layer block captures the converter. It is rebuilt only when Oooo0o0
                        // reports a change for that converter or when nothing is cached yet.
                        val converterChanged = composer.Oooo0o0(converter)
                        var layerBlock = composer.OooOo()
                        if (converterChanged || layerBlock === empty) {
                            layerBlock = StateLayerBlock(6, converter)
                            composer.OooOOo0(layerBlock)
                        }
                        ImageComposables.image(
                            painter, "", LayerModifiers.layer(imageModifier, layerBlock as Function1<Any?, Unit>),
                            null, null, 0.0f, composer, 56, 120
                        )
                        composer.Oooo00O()
                    }
                    // This closes the node opened by OooOoo. The label and the branch output must
                    // stay between those two calls.
                    composer.OooOOo()
                } else {
                    composer.Oooo000()
                }
            }
        }
    }
}
