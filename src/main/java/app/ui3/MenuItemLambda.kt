/*
 * One Function3 whose behaviour is chosen by model: 0 draws a labelled menu entry through
 * ContextMenuSingletons.item, 1 returns a Modifier that draws with a remembered DrawBlock when
 * four conditions hold, and any other value renders an ItemSection from up to three observed list
 * entries. The four object fields hold different types per model and each branch casts them, so a
 * field of the wrong type throws ClassCastException. The four-argument constructor, used by
 * ContentHolder.addItem, always picks model 0.
 */
package app.ui3

import android.app.Activity
import androidx.compose.runtime.Composer
import kotlin.Function1
import kotlin.Function2
import kotlin.Function3
import checks.Failures
import drawing.DrawModifiers
import editing.EditValue
import editing.EditorState
import effects.EffectRunner
import effects.ObservedValue
import graphics.ColorHolder
import iterables.IterableOps
import locals.UiLocals
import locals.WindowState
import androidx.compose.ui.Modifier as UiModifier
import ranges.RangeValue
import results.VoidResult
import screens.ScreenModel
import screens.ScreenOptions
import sections.ItemSection
import states.FlagState
import support.StringResources
import textutil.TextChecks
import widgets.DrawBlock
import widgets.FlagEffect
import widgets.InputState
import widgets.ListAction
import androidx.compose.runtime.OooOOOo

class MenuItemLambda(
    @JvmField val content: Any?,
    @JvmField val menuState: Any?,
    @JvmField val composable: Any?,
    @JvmField val onClick: Any?,
    @JvmField val model: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    constructor(
        content: Function2<Composer, Int, String>,
        menuState: ContentHolder,
        composable: Function3<*, *, *, *>?,
        onClick: () -> Unit,
    ) : this(content, menuState, composable, onClick, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (model) {
            0 -> {
                val colors = p1 as ContextMenuColors
                val composer = p2 as Composer
                var intValue = p3 as Int
                // When the bits 2 and 4 are both clear the caller left the colors' change state
                // open, so it is checked here: 4 if changed, 2 if not; e.g. 0 becomes 4, and 4 and
                // 0x13 is 0, not 18, so the entry is drawn.
                if ((intValue and 6) == 0) {
                    intValue = intValue or if (composer.changed(colors)) 4 else 2
                }
                if (composer.OooOOOo(intValue and 1, (intValue and 0x13) != 18)) {
                    // The label is recomputed on each call by invoking the content lambda; a blank
                    // one is passed to Failures.fail before anything is drawn.
                    val label = (content as Function2<Composer, Int, String>).invoke(composer, 0)
                    if (TextChecks.isBlank(label)) {
                        Failures.fail("Label must not be blank")
                    }
                    val itemLambda = ContextMenuSingletons.item
                    // The shift moves the colors flag into the 0x1c00 range: 4 shl 9 is 0x800.
                    itemLambda.invoke(
                        label,
                        true,
                        colors,
                        composable as Function3<*, *, *, *>?,
                        onClick as Function0<*>,
                        composer,
                        (intValue shl 9) and 0x1c00
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return VoidResult.VALUE
            }
            1 -> {
                val modifier = p1 as UiModifier
                val composer = p2 as Composer
                // Outer replace group, closed just before returning on both paths.
                composer.startReplaceGroup(-84507373)
                val booleanValue = composer.consume(UiLocals.ENABLED_FLAG) as Boolean
                val flagChanged = composer.changed(booleanValue)
                var remembered = composer.rememberedValue()
                val empty = Composer.Empty
                // FlagState is rebuilt only when the consumed enabled flag changes or nothing was
                // remembered yet.
                if (flagChanged || remembered === empty) {
                    remembered = FlagState(booleanValue)
                    composer.updateRememberedValue(remembered)
                }
                val flagState = remembered as FlagState
                val colorHolder = content as ColorHolder
                val hasColor = colorHolder.value != 16L
                val result: UiModifier
                // Drawing needs the window enabled, the input active, an empty edit range and a
                // color value other than 16L; otherwise the plain Modifier is returned.
                if ((composer.consume(UiLocals.WINDOW_STATE) as WindowState).isEnabled()
                    && (menuState as InputState).isActive()
                    && RangeValue.isEmpty((composable as EditValue).range)
                    && hasColor
                ) {
                    val inputState = menuState as InputState
                    val editValue = composable as EditValue
                    composer.startReplaceGroup(-707487962)
                    val rangeValue = RangeValue(editValue.range)
                    val stateChanged = composer.changedInstance(flagState)
                    var effect = composer.rememberedValue()
                    // The effect is rebuilt only when a different FlagState instance arrives.
                    if (stateChanged || effect === empty) {
                        effect = FlagEffect(flagState, null)
                        composer.updateRememberedValue(effect)
                    }
                    EffectRunner.launch(editValue.content, rangeValue, effect as Function2<*, *, *>, composer)
                    val editorState = onClick as EditorState
                    // Plain or instead of || makes every changed call run each time, so the
                    // composer records all five inputs even when an earlier one already changed.
                    val drawChanged = composer.changedInstance(flagState) or
                        composer.changedInstance(editorState) or
                        composer.changed(editValue) or
                        composer.changedInstance(inputState) or
                        composer.changed(colorHolder)
                    var drawBlock = composer.rememberedValue()
                    if (drawChanged || drawBlock === empty) {
                        val block = DrawBlock(flagState, editorState, editValue, inputState, colorHolder)
                        composer.updateRememberedValue(block)
                        drawBlock = block
                    }
                    result = DrawModifiers.draw(modifier, drawBlock as Function1<*, *>)
                    composer.endReplaceGroup()
                } else {
                    // The else path still opens and closes its own group with a different key, so
                    // the composer can tell the two branches apart.
                    composer.startReplaceGroup(-705473241)
                    composer.endReplaceGroup()
                    result = UiModifier
                }
                composer.endReplaceGroup()
                return result
            }
            else -> {
                val composer = p2 as Composer
                val intValue = p3 as Int
                // Here only the bits in 0x11 are tested; p1 is not read in this branch.
                if (composer.OooOOOo(intValue and 1, (intValue and 0x11) != 16)) {
                    val title = StringResources.get(2131952469, composer)
                    // At most three items are shown; a shorter list passes through whole.
                    val list = IterableOps.take((onClick as ObservedValue).getValue() as List<*>, 3)
                    val screenModel = content as ScreenModel
                    val changed = composer.changedInstance(screenModel)
                    val activity = menuState as Activity
                    val changed1 = changed or composer.changedInstance(activity)
                    val options = composable as ScreenOptions
                    val changed2 = changed1 or composer.changedInstance(options)
                    var action = composer.rememberedValue()
                    // The ListAction is remembered and rebuilt only when the screen model,
                    // activity or options instance changes.
                    if (changed2 || action === Composer.Empty) {
                        action = ListAction(screenModel, activity, options, 1)
                        composer.updateRememberedValue(action)
                    }
                    ItemSection.Render(null, title, list, action as Function1<*, *>, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return VoidResult.VALUE
            }
        }
    }
}
