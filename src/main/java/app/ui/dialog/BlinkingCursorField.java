/*
 * Draws a code-entry dialog body. An invisible, focus-attached text field holds the typed code,
 * while a row of bordered cells shows each character and a blinking bar marks the first empty
 * cell. invoke builds the node tree by hand, pairing each startReusableNode with an endNode. The
 * outer centred column holds the hidden field, a title, a clickable box of cells, an overlay box
 * that fades a read-only overlay and an error block in and out, a divider and a full-width button
 * that calls onDone. The remembered text state is shared by the change handler, the click handler
 * and the cell loop, which reads it again for every cell.
 */
package app.ui.dialog;

import common.Clips;
import common.NodeHelpers;
import common.Spacers;
import common.StringResources;
import common.TextUnits;

import animation.EnterSpec;

import transition.InfiniteTransitions;
import transition.Repeat;

import layout.Arrangements.Spacing;
import layout.Paddings;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.Sizes;

import material.TextFields;
import material.Texts;

import state.Composers;
import state.LocalMap;
import state.MutableValueState;
import state.ValueState;

import kotlin.jvm.functions.Function0;

import platform.KeyboardController;
import platform.Locals;

import measure.MeasureRule;

import node.NodeBuilder;
import node.UiNodes.Setters.KeyHashSetter;
import node.UiNodes.Setters.LocalMapSetter;
import node.UiNodes.Setters.MeasureRuleSetter;
import node.UiNodes.Setters.ModifierSetter;
import node.UiNodes.Setters.RefreshAction;

import graphics.Shapes;
import graphics.Shapes.Rectangle;

/**
 * Composable block that takes a composer and a change mask. All of its configuration comes from
 * final fields set once in the constructor, so changing any of them needs a new instance.
 */
public final class BlinkingCursorField implements fn.Fn2 {
    /**
     * Keys the remembered flag state that is read as focusState. Together with readOnly it decides
     * whether the error block is visible.
     */
    public final boolean enabled;
    /**
     * Passed as the first argument of the KeyboardConfig given to the hidden field.
     */
    public final int lengthLimit;
    /**
     * Number of cells drawn. It also picks the cell width and gap, and it is handed to
     * CodeChangeHandler, whose remembered instance is rebuilt when this value changes.
     */
    public final int maxChars;
    /**
     * Handed to CodeChangeHandler; a different instance here rebuilds that handler.
     */
    public final fn.Fn1 inputState;
    /**
     * Handed to CellsClickHandler, so tapping the cell box reaches it.
     */
    public final Function0 onFocus;
    public final Function0 onDone;
    /**
     * When true, the overlay fades in and the error block stays hidden even if enabled is true.
     */
    public final boolean readOnly;

    public BlinkingCursorField(
            boolean enabled, int lengthLimit, int maxChars,
            fn.Fn1 inputState, Function0 onFocus,
            Function0 onDone, boolean readOnly) {
        this.enabled = enabled;
        this.lengthLimit = lengthLimit;
        this.maxChars = maxChars;
        this.inputState = inputState;
        this.onFocus = onFocus;
        this.onDone = onDone;
        this.readOnly = readOnly;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // A value of 2 in the low two bits of changed lets the composer skip the body; any other
        // value in those bits forces it to run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Every remembered slot here follows one rule: the stored value is rebuilt only while
            // it still equals the Empty sentinel held in cornerRadius9, or when one of its keys
            // reports a change. This text state has no key, so the typed code survives
            // recompositions, including changes to enabled.
            Object textSlot = composer.rememberedValue();
            final Object cornerRadius9 = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (textSlot == cornerRadius9) {
                // Starts as empty text. Each rememberedValue read takes the next slot in order, so
                // the order of these slot reads must stay fixed.
                final text.TextValue value = new text.TextValue("", 0L, 6);
                textSlot = androidx.compose.runtime.OooOO0o_2.OooO0o(value);
                composer.updateRememberedValue(textSlot);
            }
            final MutableValueState textState = (MutableValueState) textSlot;
            final boolean isEnabled = enabled;
            boolean enabledChanged = composer.changed(isEnabled);
            Object flagSlot = composer.rememberedValue();
            // Rebuilt from enabled whenever enabled changes, so at that point its value matches
            // enabled again.
            if (enabledChanged || flagSlot == cornerRadius9) {
                flagSlot = androidx.compose.runtime.OooOO0o_2.OooO0o(isEnabled);
                composer.updateRememberedValue(flagSlot);
            }
            final ValueState focusState = (MutableValueState) flagSlot;
            Object requesterSlot = composer.rememberedValue();
            if (requesterSlot == cornerRadius9) {
                // Created once and shared by the hidden field's focus modifier, the start effect
                // and the cell click handler.
                requesterSlot = new focus.FocusHandle();
                composer.updateRememberedValue(requesterSlot);
            }
            final focus.FocusHandle focusRequester = (focus.FocusHandle) requesterSlot;
            // The focus manager and keyboard controller come from composition locals. The focus
            // manager keys the change handler, and the keyboard keys the start effect and the
            // click handler.
            final focus.FocusController focusManager = (focus.FocusController) composer.OooOooO(Locals.FOCUS_MANAGER);
            final KeyboardController keyboard = (KeyboardController) composer.OooOooO(Locals.KEYBOARD);
            final kotlin.Unit unit = base.UnitValue.INSTANCE;
            // The start effect is rebuilt when the keyboard controller changes, and it is launched
            // with the constant Unit key.
            boolean keyboardChanged = composer.Oooo0o0(keyboard);
            Object effectSlot = composer.rememberedValue();
            if (keyboardChanged || effectSlot == cornerRadius9) {
                effectSlot = new FocusOnStartEffect(focusRequester, keyboard, null);
                composer.updateRememberedValue(effectSlot);
            }
            state.Effects.launched(composer, unit, (fn.Fn2) effectSlot);
            // Alpha runs from 1 to 0 through a 400 millisecond tween and repeats in reverse, so
            // the cursor bar keeps fading out and back in. Its value is read only in the cursor
            // branch of the cell loop.
            final transition.LoopTransition.AnimatedValue cursorAlpha = InfiniteTransitions.animateFloat(
                    InfiniteTransitions.remember("cursor", composer, 0),
                    1.0F, 0.0F,
                    transition.AnimationSpecs.repeating(
                            transition.AnimationSpecs.tween(400, 6, null),
                            Repeat.Reverse, 4),
                    "cursor_blink", composer, 29112, 0);
            final androidx.compose.ui.Modifier fillMax = androidx.compose.ui.Modifier.Companion;

            // The outer column is at least 270 tall and clipped to 14-radius rounded corners
            // before the background is drawn. Because the clip comes first, the rectangle
            // background is cut to the rounded shape.
            final androidx.compose.ui.Modifier cursorBase = Clips.clip(Sizes.minHeight(fillMax, 270), shapes.RoundedShapes.of(14));
            final long cursorColor = res.ColorResources.get(2131099825, composer);
            final Rectangle shape = Shapes.RECTANGLE;
            final androidx.compose.ui.Modifier cursorShaped = foundation.Backgrounds.background(cursorBase, cursorColor, shape);
            final Spacing arrangement = layout.Arrangements.START;
            // Children of the outer column are centred horizontally.
            final layout.ColumnPolicy cursorAlign = layout.ColumnPolicies.of(ui.Alignments.Presets.CENTER_HORIZONTALLY, composer, 0);
            // Before each node starts, the code reads the key hash, the local map and the
            // materialised modifier. It then applies the measure rule, local map, key hash,
            // refresh and modifier in that order, and the same sequence repeats for every node
            // below.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            final LocalMap applier = composer.getCurrentCompositionLocalMap();
            final androidx.compose.ui.Modifier cursorWithBlink = ui.Modifiers.materialize(composer, cursorShaped);
            node.UiNodes.SHARED.getClass();
            final NodeBuilder.Factory nodeFactory = node.UiNodes.Setters.CONSTRUCTOR;
            if (composer.getApplier() == null) {
                Composers.invalidApplier();
                throw null;
            }
            // Opens the outer column. The final endNode closes it, so everything up to and
            // including the button is its child.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.OooOooo(nodeFactory);
            } else {
                composer.useNode();
            }
            final MeasureRuleSetter setMeasureRule = node.UiNodes.Setters.SET_MEASURE_RULE;
            updates.NodeUpdater.set(composer, cursorAlign, setMeasureRule);
            final LocalMapSetter setLocalMap = node.UiNodes.Setters.SET_LOCAL_MAP;
            updates.NodeUpdater.set(composer, applier, setLocalMap);
            final Integer integer = hashCode;
            final KeyHashSetter setKeyHash = node.UiNodes.Setters.SET_KEY_HASH;
            updates.NodeUpdater.setHash(composer, integer, setKeyHash);
            final RefreshAction refresh = node.UiNodes.Setters.REFRESH;
            updates.NodeUpdater.run(composer, refresh);
            final ModifierSetter setModifier = node.UiNodes.Setters.SET_MODIFIER;
            updates.NodeUpdater.set(composer, cursorWithBlink, setModifier);
            final text.TextValue value = (text.TextValue) textState.getValue();
            final input.KeyboardConfig keyboardOptions = new input.KeyboardConfig(lengthLimit, 123);
            final float thin = 1;
            // invisible 1dp text field that receives the typed code
            final androidx.compose.ui.Modifier hiddenField = focus.FocusModifiers.attach(
                    draw.Alphas.alpha(Sizes.size(fillMax, thin), 0.0F), focusRequester);
            final int i = maxChars;
            // CodeChangeHandler is rebuilt when maxChars, the focus manager or inputState change.
            // The bitwise or makes every changed call run, so each key is recorded.
            final boolean countOrManagerChanged = composer.changed(i) | composer.OooOoO(focusManager);
            final fn.Fn1 stateHandler = inputState;
            final boolean handlerChanged = countOrManagerChanged | composer.Oooo0o0(stateHandler);
            Object changeSlot = composer.rememberedValue();
            final MutableValueState textStateRef;
            if (handlerChanged || changeSlot == cornerRadius9) {
                // Both branches set textStateRef to the same remembered state, so the handler and
                // the cell loop share it.
                changeSlot = new CodeChangeHandler(i, focusManager, stateHandler, textStateRef = textState);
                composer.updateRememberedValue(changeSlot);
            } else {
                textStateRef = textState;
            }
            final fn.Fn1 onCodeChange = (fn.Fn1) changeSlot;
            final ValueState codeState = textStateRef;
            // The hidden field shows and edits the remembered value and sends every edit to the
            // change handler.
            TextFields.basic(value, onCodeChange, hiddenField, false, null, null, keyboardOptions, null, 0, 0, null, null, composer, 0);
            final String title = StringResources.get(2131952299, composer);
            final float padding = 16;
            // The title is inset 16 on each side with a further top padding of 25.
            Texts.text(title,
                    Paddings.padding(Sizes.fillWidth(Paddings.paddingSymmetric(fillMax, padding, 0.0F, 2), 1.0F), 0.0F, 25, 0.0F,
                    0.0F, 13), graphics.Colors.DEFAULT_COLOR, TextUnits.sp(17), font.Weight.EMPHASIS, 0L,
                    new style.TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 1597872, 0, 261032);
            // The box of cells is padded 16 all round and fills the width, and the whole box is
            // one click target.
            final androidx.compose.ui.Modifier cellsModifier = Sizes.fillWidth(Paddings.paddingAll(fillMax, padding), 1.0F);
            Object interactionSlot = composer.rememberedValue();
            if (interactionSlot == cornerRadius9) {
                interactionSlot = new interaction.PressSourceImpl();
                composer.updateRememberedValue(interactionSlot);
            }
            final interaction.PressSource shapeState = (interaction.PressSource) interactionSlot;
            // The click handler is rebuilt when the keyboard controller, the flag state or onFocus
            // change.
            final boolean keyboardOrFocusChanged = composer.Oooo0o0(keyboard) | composer.Oooo0o0(focusState);
            final Function0 function = onFocus;
            final boolean clickChanged = keyboardOrFocusChanged | composer.changed(function);
            Object clickSlot = composer.rememberedValue();
            if (clickChanged || clickSlot == cornerRadius9) {
                clickSlot = new CellsClickHandler(focusRequester, keyboard, function, focusState, codeState, 0);
                composer.updateRememberedValue(clickSlot);
            }
            // The remembered interaction source keeps its press state across recompositions.
            final androidx.compose.ui.Modifier clickableCells = foundation.Clickables.clickable(cellsModifier, shapeState, null, false, null, (Function0) clickSlot, 28);
            final ui.BoxAlignment topStart = ui.Alignments.Presets.TOP_START;
            final MeasureRule boxPolicy = layout.Boxes.policy(topStart, false);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            final LocalMap applier2 = composer.getCurrentCompositionLocalMap();
            final androidx.compose.ui.Modifier boxModifier = ui.Modifiers.materialize(composer, clickableCells);
            if (composer.getApplier() == null) {
                Composers.invalidApplier();
                throw null;
            }
            // Opens the clickable box, which the second endNode after the loop closes.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.OooOooo(nodeFactory);
            } else {
                composer.useNode();
            }
            updates.NodeUpdater.set(composer, boxPolicy, setMeasureRule);
            updates.NodeUpdater.set(composer, applier2, setLocalMap);
            NodeHelpers.applyHash(hashCode2, composer, setKeyHash, composer, refresh);
            updates.NodeUpdater.set(composer, boxModifier, setModifier);
            final layout.BoxScopeImpl boxScope = layout.BoxScopeImpl.INSTANCE;
            final ui.BoxAlignment center = ui.Alignments.Presets.CENTER;
            // The row of cells is centred in the box, and each cell's contents are centred
            // vertically.
            final androidx.compose.ui.Modifier rowModifier = boxScope.align(fillMax, center);
            final RowPolicy rowPolicy = RowPolicies.of(layout.Arrangements.START, ui.Alignments.Presets.CENTER_VERTICALLY, composer, 0);
            int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
            final LocalMap applier3 = composer.getCurrentCompositionLocalMap();
            final androidx.compose.ui.Modifier rowMaterialized = ui.Modifiers.materialize(composer, rowModifier);
            if (composer.getApplier() == null) {
                Composers.invalidApplier();
                throw null;
            }
            // Opens the row, which the first endNode after the loop closes.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.OooOooo(nodeFactory);
            } else {
                composer.useNode();
            }
            updates.NodeUpdater.set(composer, rowPolicy, setMeasureRule);
            updates.NodeUpdater.set(composer, applier3, setLocalMap);
            NodeHelpers.applyHash(hashCode3, composer, setKeyHash, composer, refresh);
            updates.NodeUpdater.set(composer, rowMaterialized, setModifier);
            // Wraps the loop in one replace group so the number of cells can differ between
            // compositions.
            composer.startReplaceGroup(374279213);
            // Draws one cell per index below maxChars and reads the text again for each cell.
            // Example: text "12" with maxChars 4 puts 1 and 2 in cells 0 and 1, the blinking
            // cursor in cell 2 and nothing in cell 3. Once the text reaches maxChars characters,
            // no cell shows the cursor.
            for (int index = 0; index < i; index++) {
                final Character character = strings.Chars.charAtOrNull(((text.TextValue) codeState.getValue()).annotated.text, index);
                String digit;
                // Positions beyond the text give an empty string, which leads to the cursor or
                // empty branch below.
                if (character == null || (digit = String.valueOf(character.charValue())) == null) {
                    digit = "";
                }
                int atCursor;
                // Only the cell whose index equals the text length holds the cursor.
                if (((text.TextValue) codeState.getValue()).annotated.text.length() == index) {
                    atCursor = 1;
                } else {
                    atCursor = 0;
                }
                // Cells are 36 square but narrow to 26 wide when there are six or more. The height
                // is set before the width check, so it stays 36.
                float cellWidth = 36;
                final androidx.compose.ui.Modifier cellHeight = Sizes.height(fillMax, cellWidth);
                if (i >= 6) {
                    cellWidth = 26;
                }
                final androidx.compose.ui.Modifier cellSized = Sizes.width(cellHeight, cellWidth);
                final float borderWidth = (float) 0.5;
                // border: highlighted state first, then filled or cursor cell, else empty cell
                final long borderColor = res.ColorResources.get(((Boolean) focusState.getValue()).booleanValue() ? 2131099789
                        : digit.length() > 0 || atCursor != 0 ? 2131099787 : 2131099770, composer);
                final shapes.RoundedShape cellShape = shapes.RoundedShapes.of(5);
                final graphics.SolidFill borderBrush = new graphics.SolidFill(borderColor);
                final androidx.compose.ui.Modifier cellModifier = cellSized.then(new foundation.BorderElement(borderWidth, borderBrush, cellShape));
                final MeasureRule cellPolicy = layout.Boxes.policy(topStart, false);
                final int hashCode4 = Long.hashCode(composer.getCompositeKeyHashCode());
                final LocalMap applier4 = composer.getCurrentCompositionLocalMap();
                final androidx.compose.ui.Modifier cellMaterialized = ui.Modifiers.materialize(composer, cellModifier);
                node.UiNodes.SHARED.getClass();
                final NodeBuilder.Factory cellFactory = node.UiNodes.Setters.CONSTRUCTOR;
                if (composer.getApplier() == null) {
                    Composers.invalidApplier();
                    throw null;
                }
                // Opens this cell's node. The endNode after the branch groups closes it, so every
                // branch must leave the node balanced.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.OooOooo(cellFactory);
                } else {
                    composer.useNode();
                }
                updates.NodeUpdater.set(composer, cellPolicy, node.UiNodes.Setters.SET_MEASURE_RULE);
                updates.NodeUpdater.set(composer, applier4, node.UiNodes.Setters.SET_LOCAL_MAP);
                updates.NodeUpdater.setHash(composer, hashCode4, node.UiNodes.Setters.SET_KEY_HASH);
                updates.NodeUpdater.run(composer, node.UiNodes.Setters.REFRESH);
                updates.NodeUpdater.set(composer, cellMaterialized, node.UiNodes.Setters.SET_MODIFIER);
                if (digit.length() > 0) {
                    // Each branch uses its own replace group key, so switching a cell between
                    // digit, cursor and empty replaces its content rather than reusing mismatched
                    // slots.
                    composer.startReplaceGroup(1886895857);
                    final long fontSize = TextUnits.sp(17);
                    final long textColor = graphics.Colors.DEFAULT_COLOR;
                    final font.Weight weight = font.Weight.EMPHASIS;
                    Texts.text(digit, boxScope.align(fillMax, center), textColor, fontSize, weight, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 1597824, 0, 262056);
                    composer.endReplaceGroup();
                } else if (atCursor != 0) {
                    composer.startReplaceGroup(1887289185);
                    // The cursor is a centred bar 1 wide and 20 tall, whose colour alpha is the
                    // current value of the blink animation.
                    layout.Boxes.box(boxScope.align(foundation.Backgrounds.background(Sizes.sizeOf(fillMax, thin, 20),
                            graphics.Colors.withAlpha(res.ColorResources.get(2131099803, composer),
                            ((Number) cursorAlpha.getValue()).floatValue()), shape), center), composer, 0);
                    composer.endReplaceGroup();
                } else {
                    // This empty group keeps a group in this position when the cell has no
                    // content.
                    composer.startReplaceGroup(1887666858);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                // Spacers go only between cells: 4 by default, 22 for exactly four cells and 12
                // for exactly six. Example: six cells span 6 × 26 + 5 × 12 = 216, four span 4 × 36
                // + 3 × 22 = 210, and five span 5 × 36 + 4 × 4 = 196.
                if (index != i - 1) {
                    composer.startReplaceGroup(1427556823);
                    int gap = 4;
                    if (i == 4) {
                        gap = 22;
                    } else if (i == 6) {
                        gap = 12;
                    }
                    Spacers.spacer(composer, Sizes.width(fillMax, gap));
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1428030596);
                    composer.endReplaceGroup();
                }
            }
            composer.endReplaceGroup();
            // Closes the row and then the clickable box, mirroring the order in which they were
            // opened.
            composer.endNode();
            composer.endNode();
            // The overlay box fills the width, is padded by the window padding and sits beside the
            // cell box inside the column.
            final androidx.compose.ui.Modifier overlayModifier = animation.WindowPadding.apply(Sizes.fillWidth(fillMax, 1.0F));
            final MeasureRule overlayPolicy = layout.Boxes.policy(topStart, false);
            int hashCode5 = Long.hashCode(composer.getCompositeKeyHashCode());
            final LocalMap applier6 = composer.getCurrentCompositionLocalMap();
            final androidx.compose.ui.Modifier overlayMaterialized = ui.Modifiers.materialize(composer, overlayModifier);
            node.UiNodes.SHARED.getClass();
            final NodeBuilder.Factory overlayFactory = node.UiNodes.Setters.CONSTRUCTOR;
            if (composer.getApplier() == null) {
                Composers.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.OooOooo(overlayFactory);
            } else {
                composer.useNode();
            }
            updates.NodeUpdater.set(composer, overlayPolicy, node.UiNodes.Setters.SET_MEASURE_RULE);
            updates.NodeUpdater.set(composer, applier6, node.UiNodes.Setters.SET_LOCAL_MAP);
            updates.NodeUpdater.setHash(composer, hashCode5, node.UiNodes.Setters.SET_KEY_HASH);
            updates.NodeUpdater.run(composer, node.UiNodes.Setters.REFRESH);
            updates.NodeUpdater.set(composer, overlayMaterialized, node.UiNodes.Setters.SET_MODIFIER);
            final EnterSpec enter = animation.Fades.fadeIn(null, 3);
            final animation.ExitSpec exit = animation.Fades.fadeOut(null, 3);
            final androidx.compose.ui.Modifier overlayAligned = boxScope.align(fillMax, center);
            final lambdas.ComposableBlock overlayContent = DialogContent.OVERLAY;
            final boolean showOverlay = readOnly;
            // The read-only overlay fades in and out with readOnly.
            animation.Visibility.animated(showOverlay, overlayAligned, enter, exit, null, overlayContent, composer, 200064, 16);
            // The error block shows only while enabled is true and readOnly is false, and it
            // receives the flag state. Example: with enabled true and readOnly true, the overlay
            // is visible and the error stays hidden.
            final boolean showError = isEnabled && !showOverlay;
            animation.Visibility.animated(showError, null, animation.Fades.fadeIn(null, 3), animation.Fades.fadeOut(null, 3), null,
                    lambdas.ComposableBlocks.remember(354889328, new ErrorContent(0, focusState), composer), composer, 200064, 18);
            // Closes the overlay box.
            composer.endNode();
            // A divider 0.5 thick, with 4 of top padding, separates the content from the button.
            material.Dividers.horizontal(Paddings.padding(fillMax, 0.0F, 4, 0.0F, 0.0F, 13), (float) 0.5,
                    res.ColorResources.get(2131099769, composer), composer, 54);
            final androidx.compose.ui.Modifier buttonModifier = Sizes.height(Sizes.fillWidth(fillMax, 1.0F), 44);
            final shapes.Corner noCorner = new shapes.Corner(0);
            // All four corners are zero, so the button is square-edged, 44 tall and as wide as the
            // column.
            final shapes.RoundedShape buttonShape = new shapes.RoundedShape(noCorner, noCorner, noCorner, noCorner);
            final lambdas.ComposableBlock buttonLabel = DialogContent.BUTTON_LABEL;
            material.Buttons.textButton(onDone, buttonModifier, false, buttonShape, null, null, null, buttonLabel, composer, 805306416, 500);
            // Closes the outer column that was opened before the hidden field.
            composer.endNode();
        } else {
            // A skipped call keeps the earlier output and reads no state.
            composer.skipToGroupEnd();
        }
        return base.UnitValue.INSTANCE;
    }
}
