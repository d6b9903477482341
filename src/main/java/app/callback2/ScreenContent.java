/*
 * Composable body that builds a full-size, vertically scrolling column holding one panel with
 * top-rounded corners, a drop shadow, a gradient fill and a gradient border. Inside the panel a
 * padded column stacks an icon whose drawable depends on expandedState, then a row with a timed
 * button and an input-type selector, then a fixed-aspect box whose three fade-animated children
 * each match one inputType value, and last the caller's content. Callbacks handed to children are
 * kept in composer slots and rebuilt only when their captured inputs change or the slot holds the
 * empty sentinel. Five node groups are opened with OooOoo and five OooOOo calls follow, innermost
 * first, so adding a node means adding both calls.
 */
package app.callback2;

import helpers.Shadows;

import foundation.Images;
import foundation.Scroll;

import layout.Arrangement$Horizontal;
import layout.Padding;
import layout.RowMeasurePolicy;
import layout.Sizes;
import layout.PaddingValues;
import layout.Rows;

import runtime.Composables;
import runtime.MutableState;
import runtime.CompositionLocalMap;

import androidx.compose.runtime.OooO00o_2$OooO00o_3$OooO00o;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import node.LayoutNode$Constructor;

/**
 * Each field is final and set only by the constructor, so every run of the body reads the same
 * captured values.
 */
public final class ScreenContent implements ComposeLambdaContract.Function2 {
    /**
     * Only top() is read: once for the panel's top inset and once as the amount taken off the
     * minimum height.
     */
    public final PaddingValues density;
    /**
     * Only maxHeight() is read, as the base of the panel's minimum height.
     */
    public final layout.ListState listState;
    /**
     * Invoked last inside the panel with the cached ActionSlot.
     */
    public final ui.compose.ActionState content;
    public final SheetState.CoroutineScope state;
    public final boolean isEnabled;
    public final MutableState expandedState;
    /**
     * Passed unchanged to TimedButton.
     */
    public final long delayMillis;
    /**
     * Checked for change, then captured by LaunchAction and by all three input panels.
     */
    public final ComposeLambdaContract.Function2 onDismiss;
    /**
     * Chooses which of the three animated panels is visible and is also passed to the selector.
     */
    public final app.ui.compose2.RemoteSliderType inputType;
    public final boolean allowInput;
    public final ComposeLambdaContract.Function1 dropdownState;
    /**
     * Given only to RemoteContent.
     */
    public final button.ButtonState onClose;
    /**
     * Given only to TouchContent.
     */
    public final ComposeLambdaContract.Function2 onTap;
    /**
     * Given only to NumberContent.
     */
    public final Map iconMap;

    public ScreenContent(PaddingValues density, layout.ListState listState, ui.compose.ActionState content,
                         SheetState.CoroutineScope state, boolean isEnabled, MutableState expandedState,
                         long delayMillis, ComposeLambdaContract.Function2 onDismiss,
                         app.ui.compose2.RemoteSliderType inputType, boolean allowInput,
                         ComposeLambdaContract.Function1 dropdownState, button.ButtonState onClose,
                         ComposeLambdaContract.Function2 onTap, Map iconMap) {
        this.density = density;
        this.listState = listState;
        this.content = content;
        this.state = state;
        this.isEnabled = isEnabled;
        this.expandedState = expandedState;
        this.delayMillis = delayMillis;
        this.onDismiss = onDismiss;
        this.inputType = inputType;
        this.allowInput = allowInput;
        this.dropdownState = dropdownState;
        this.onClose = onClose;
        this.onTap = onTap;
        this.iconMap = iconMap;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int changed = (Integer) p2;
        // skip when nothing changed and the composer allows skipping
        if (composer.OooOOOo(changed & 1, (changed & 3) != 2)) {
            DragSpec.Modifier2.Companion companion = DragSpec.Modifier2.Companion.INSTANCE;

            // The outermost column fills the screen and scrolls vertically using a scroll state
            // remembered through this composer.
            DragSpec.Modifier2 alignmentByAlignment = Scroll.verticalScroll(Sizes.fillMaxSize, Scroll.rememberScrollState(composer));
            Arrangement$Horizontal boxChildInfo = layout.Arrangement.start;
            DragSpec.BiasAlignment.Horizontal horizontalAlignmentForAlignment = DragSpec.Alignment.Companion.Start;
            layout.ColumnMeasurePolicy measurePolicyRow = layout.Columns.columnMeasurePolicy(horizontalAlignmentForAlignment, composer, 0);
            // Key hash, local map and materialized modifier are read before the node is opened and
            // written into it by the Updater calls after.
            int compositeKeyHash = Long.hashCode(composer.OooOO0O());
            CompositionLocalMap localMap = composer.OooOOO();
            DragSpec.Modifier2 alignmentForLambdaContentDisallowed = DragSpec.Materializer.materialize(composer, alignmentByAlignment);
            LayoutNode$Constructor composeUiNode = node.ComposeUiNode.Companion.Constructor;
            // A null from OooOO0 ends composition here: invalidApplier is called, and throw null
            // raises a NullPointerException if that call returns.
            if (composer.OooOO0() == null) {
                Composables.invalidApplier();
                throw null;
            }
            composer.OooOoo();
            // When OooO0o is true a node is made from the ComposeUiNode constructor; otherwise
            // OooOOOO is called with no constructor.
            if (composer.OooO0o()) {
                composer.OooOooo(composeUiNode);
            } else {
                composer.OooOOOO();
            }
            // Measure policy, resolved locals, key hash, ApplyOnDeactivated and modifier are set
            // in this order; the four other nodes repeat the sequence, with NodeHelpers folding
            // the key-hash and ApplyOnDeactivated steps into one call.
            appupdate.api.Updater.set(composer, measurePolicyRow, node.ComposeUiNode.Companion.SetMeasurePolicy);
            appupdate.api.Updater.set(composer, localMap, node.ComposeUiNode.Companion.SetResolvedCompositionLocals);
            Integer integer = compositeKeyHash;
            appupdate.api.Updater.setKeyHash(composer, integer, node.ComposeUiNode.Companion.SetCompositeKeyHash);
            appupdate.api.Updater.reconcile(composer, node.ComposeUiNode.Companion.ApplyOnDeactivated);
            appupdate.api.Updater.set(composer, alignmentForLambdaContentDisallowed, node.ComposeUiNode.Companion.SetModifier);

            PaddingValues density = this.density;
            float size = density.top();
            float offset = 5;
            // Inset is the top value less 5, set to null when negative and then treated as 0: top
            // 24 gives 19, top 3 gives -2 and so 0.
            float subtractedSize = size - offset;
            unit.Dp dpSizeOrNull = new unit.Dp(subtractedSize);
            float zero = 0;
            if (unit.Dp.compare(subtractedSize, zero) < 0) {
                dpSizeOrNull = null;
            }
            // The clamped inset becomes top padding only, and the result fills the full width.
            DragSpec.Modifier2 weightedModifier = Sizes.fillMaxWidth(Padding.padding(companion, 0.0f, dpSizeOrNull != null ? dpSizeOrNull.value : zero, 0.0f, 0.0f, 13), 1.0f);

            float height = listState.maxHeight();
            // Minimum height uses the full top value, not the clamped inset: maxHeight 800 and top
            // 24 give 776. The difference is passed on as-is.
            float heightAdjusted = height - density.top();

            DragSpec.Modifier2 sizeModifier = Sizes.defaultMinSize(weightedModifier, heightAdjusted, 1);

            float size56 = 56;

            // Top corners get radius 56 and bottom corners none; the same shape is built again for
            // the background and the border so all three layers share one outline.
            shapes.RoundedCornerShape modifier1123 = shapes.RoundedCornerShapes.roundedCornerShape(size56, size56, 0.0f, 0.0f, 12);
            // receivedSize 12 is the shadow radius here and later the icon's padding.
            float receivedSize = 12;
            int receivedId = 2131099768;
            // Shadow offset is x 0, y 5; with x 0 the high word is zero, so the packed long equals
            // the raw bits of 5.0f, 0x40A00000.
            long colorId = res.ColorResources.colorResource(receivedId, composer);

            // the offset packs x into the high 32 bits and y into the low 32 bits
            DragSpec.Modifier2 modifier1379 = Shadows.dropShadow(sizeModifier, modifier1123, new shadow.Shadow(receivedSize, colorId, 0.0f,
                    (long) Float.floatToRawIntBits(zero) << 32 | Float.floatToRawIntBits(offset) & 0xffffffffL, 52));

            // The fill is a top-to-bottom gradient between two resource colors, clipped to the
            // same top-rounded shape.
            graphics.Color[] colorPair = new graphics.Color[2];
            colorPair[0] = new graphics.Color(res.ColorResources.colorResource(2131099827, composer));
            colorPair[1] = new graphics.Color(res.ColorResources.colorResource(2131099822, composer));

            DragSpec.Modifier2 modifier1527 = foundation.Backgrounds.background(modifier1379,
                    graphics.Brush.Companion.verticalGradient(androidx.room.OooOO0o_2.OooOO0(colorPair)),
                    shapes.RoundedCornerShapes.roundedCornerShape(size56, size56, 0.0f, 0.0f, 12), 4);

            // A second color pair feeds the border brush.
            graphics.Color[] colorPair2 = new graphics.Color[2];
            colorPair2[0] = new graphics.Color(res.ColorResources.colorResource(2131099790, composer));
            colorPair2[1] = new graphics.Color(res.ColorResources.colorResource(2131099758, composer));

            // Start offset 0L packs two zero floats, so the border gradient starts at the panel's
            // top-left corner.
            List colors = androidx.room.OooOO0o_2.OooOO0(colorPair2);

            // ends at an infinite offset on both axes
            graphics.LinearGradient brush = new graphics.LinearGradient(colors, 0L, 9187343241974906880L);

            shapes.RoundedCornerShape shape = shapes.RoundedCornerShapes.roundedCornerShape(size56, size56, 0.0f, 0.0f, 12);
            // Border width 9 draws that brush on the same rounded shape and is chained after the
            // background.
            DragSpec.Modifier2 modifierWithGradientShape = modifier1527.then(new foundation.BorderElement(9, brush, shape));
            // The panel node is a top-start box wrapping the shadow, min-height, fill and border
            // chain built above.
            measure.MeasurePolicy modifier1806 = layout.Boxes.boxMeasurePolicy(DragSpec.Alignment.Companion.TopStart, false);
            int compositeKeyHash1806 = Long.hashCode(composer.OooOO0O());
            CompositionLocalMap localMap1806 = composer.OooOOO();
            DragSpec.Modifier2 materialized1806 = DragSpec.Materializer.materialize(composer, modifierWithGradientShape);
            if (composer.OooOO0() == null) {
                Composables.invalidApplier();
                throw null;
            }

            composer.OooOoo();

            if (composer.OooO0o()) {
                composer.OooOooo(composeUiNode);
            } else {
                composer.OooOOOO();
            }

            appupdate.api.Updater.set(composer, modifier1806, node.ComposeUiNode.Companion.SetMeasurePolicy);
            appupdate.api.Updater.set(composer, localMap1806, node.ComposeUiNode.Companion.SetResolvedCompositionLocals);

            helpers.NodeHelpers.setCompositeKeyHash(compositeKeyHash1806, composer, node.ComposeUiNode.Companion.SetCompositeKeyHash, composer, node.ComposeUiNode.Companion.ApplyOnDeactivated);
            appupdate.api.Updater.set(composer, materialized1806, node.ComposeUiNode.Companion.SetModifier);

            // Inner column: full width, 24 on top and 16 on each side.
            DragSpec.Modifier2 fullWidth = Sizes.fillMaxWidth(companion, 1.0f);
            float size24 = 24;
            DragSpec.Modifier2 topPadded = Padding.padding(fullWidth, 0.0f, size24, 0.0f, 0.0f, 13);
            float size16 = 16;
            DragSpec.Modifier2 modifier2087 = Padding.symmetricPadding(topPadded, size16, 0.0f, 2);
            layout.ColumnMeasurePolicy measurePolicyColumn = layout.Columns.columnMeasurePolicy(horizontalAlignmentForAlignment, composer, 0);
            int compositeKeyHash2513 = Long.hashCode(composer.OooOO0O());
            CompositionLocalMap localMap2513 = composer.OooOOO();
            DragSpec.Modifier2 paddingForLambdaContent = DragSpec.Materializer.materialize(composer, modifier2087);
            if (composer.OooOO0() == null) {
                Composables.invalidApplier();
                throw null;
            }
            composer.OooOoo();
            if (composer.OooO0o()) {
                composer.OooOooo(composeUiNode);
            } else {
                composer.OooOOOO();
            }
            appupdate.api.Updater.set(composer, measurePolicyColumn, node.ComposeUiNode.Companion.SetMeasurePolicy);
            appupdate.api.Updater.set(composer, localMap2513, node.ComposeUiNode.Companion.SetResolvedCompositionLocals);
            helpers.NodeHelpers.setCompositeKeyHash(compositeKeyHash2513, composer, node.ComposeUiNode.Companion.SetCompositeKeyHash, composer, node.ComposeUiNode.Companion.ApplyOnDeactivated);
            appupdate.api.Updater.set(composer, paddingForLambdaContent, node.ComposeUiNode.Companion.SetModifier);

            // Icon is 24 square with 12 of padding, centered horizontally in the column.
            DragSpec.Modifier2 iconModifier = Sizes.size(Padding.padding(companion, 0.0f, 0.0f, receivedSize, 0.0f, 11), size24);
            DragSpec.BiasAlignment.Horizontal horizontalAlignmentForAlignment3096 = DragSpec.Alignment.Companion.CenterHorizontally;
            DragSpec.Modifier2 modifier3105 = iconModifier.then(new layout.HorizontalAlignElement(horizontalAlignmentForAlignment3096));
            MutableState expandedState = this.expandedState;
            // Drawable id follows expandedState's current value: true picks the first id, false
            // the second.
            Images.image(res.PainterResources.painterResource(((Boolean) expandedState.getValue()).booleanValue() ? 2131231456 : 2131231455, 0, composer), "", modifier3105, null, null, 0.0f, composer, 56, 0x78);

            DragSpec.Modifier2 weightModifier3683 = Sizes.fillMaxWidth(companion, 1.0f);
            float size14 = 14;
            // The row below sits under the icon with 14 on each side and 8 on top.
            DragSpec.Modifier2 paddingModifier3930 = Padding.padding(weightModifier3683, size14, 8, size14, 0.0f, 8);

            DragSpec.BiasAlignment.Vertical centerVerticalAlignment = DragSpec.Alignment.Companion.CenterVertically;

            // Row children are placed from the start and centered vertically.
            RowMeasurePolicy boxMeasurePolicy = Rows.rowMeasurePolicy(layout.Arrangement.start, centerVerticalAlignment, composer, 48);
            int compositeKeyHash4237 = Long.hashCode(composer.OooOO0O());
            CompositionLocalMap localMap4237 = composer.OooOOO();
            DragSpec.Modifier2 materialized4237 = DragSpec.Materializer.materialize(composer, paddingModifier3930);
            if (composer.OooOO0() == null) {
                Composables.invalidApplier();
                throw null;
            }
            composer.OooOoo();
            if (composer.OooO0o()) {
                composer.OooOooo(composeUiNode);
            } else {
                composer.OooOOOO();
            }
            appupdate.api.Updater.set(composer, boxMeasurePolicy, node.ComposeUiNode.Companion.SetMeasurePolicy);
            appupdate.api.Updater.set(composer, localMap4237, node.ComposeUiNode.Companion.SetResolvedCompositionLocals);
            helpers.NodeHelpers.setCompositeKeyHash(compositeKeyHash4237, composer, node.ComposeUiNode.Companion.SetCompositeKeyHash, composer, node.ComposeUiNode.Companion.ApplyOnDeactivated);
            appupdate.api.Updater.set(composer, materialized4237, node.ComposeUiNode.Companion.SetModifier);

            // Timed button is fixed at 52 square.
            DragSpec.Modifier2 modifierWithSize52dp = Sizes.size(companion, 52);

            SheetState.CoroutineScope state = this.state;
            // Each composer check reports whether that captured value differs from what it last
            // saw; the results are OR-ed so a change in any one rebuilds the callback.
            boolean needsRecomposition = composer.OooOoO(state);
            boolean isEnabledCapture = this.isEnabled;
            boolean isEnabledChanged = composer.OooO00o(isEnabledCapture);
            needsRecomposition |= isEnabledChanged;

            ComposeLambdaContract.Function2 dismissHandling = this.onDismiss;
            boolean dismissChanged = composer.Oooo0o0(dismissHandling);
            needsRecomposition |= dismissChanged;

            // OooOo's value is compared with the sentinel to cover the case where nothing has been
            // stored in this slot yet.
            Object layoutState4769 = composer.OooOo();
            OooO00o_2$OooO00o_3$OooO00o emptySentinel = androidx.compose.runtime.OooO00o_2.OooO00o_3.OooO00o;
            boolean isEmpty = layoutState4769 == emptySentinel;

            // A new LaunchAction, taking onDismiss as its onCancel, is stored through OooOOo0 and
            // used; otherwise the stored one is reused, so TimedButton keeps the same callback
            // instance while none of its inputs change.
            if (needsRecomposition || isEmpty) {
                LaunchAction dismissHandler = new LaunchAction(state, dismissHandling, isEnabledCapture, expandedState);
                composer.OooOOo0(dismissHandler);
                layoutState4769 = dismissHandler;
            }

            // TimedButton receives the cached callback as its Function0 along with delayMillis.
            input.TimedButton.Content(modifierWithSize52dp, this.delayMillis, (Function0) layoutState4769, composer, 6);

            // Selector is inset 36 from the start and fills the rest of the width.
            DragSpec.Modifier2 modifier4971 = Sizes.fillMaxWidth(Padding.padding(companion, 36, 0.0f, 0.0f, 0.0f, 14), 1.0f);

            ComposeLambdaContract.Function1 dropdownHandling = this.dropdownState;
            // Same slot pattern keyed only on dropdownState: a CallbackAdapter built from 1 and
            // that lambda is rebuilt only when the lambda changes.
            boolean needsDropdownRecomposition = composer.Oooo0o0(dropdownHandling);
            Object layoutState5002 = composer.OooOo();
            if (needsDropdownRecomposition || layoutState5002 == emptySentinel) {
                callbacks.CallbackAdapter dropdownHandler = new callbacks.CallbackAdapter(1, dropdownHandling);
                composer.OooOOo0(dropdownHandler);
                layoutState5002 = dropdownHandler;
            }

            ComposeLambdaContract.Function1 capturedDropdown = (ComposeLambdaContract.Function1) layoutState5002;
            boolean capturedAllowInput = this.allowInput;
            app.ui.compose2.RemoteSliderType capturedInputType = this.inputType;
            input.InputTypeSelector.Content(modifier4971, capturedInputType, capturedAllowInput, capturedDropdown, composer, 6);
            // Ends the row group; the next node is added to the inner column.
            composer.OooOOo();

            // Full width, 14 on each side and 16 on top.
            DragSpec.Modifier2 modifier5686 = Sizes.fillMaxWidth(Padding.padding(companion, size14, size16, size14, 0.0f, 8), 1.0f);

            float aspectRatio = 1.1792452f;
            // Height follows width at this ratio: a width of 250 gives a height of about 212.
            DragSpec.Modifier2 modifier5974 = layout.AspectRatio.aspectRatio(modifier5686, aspectRatio);
            // The box centers its children on top of one another, so the three panels share one
            // area.
            measure.MeasurePolicy modifier6098 = layout.Boxes.boxMeasurePolicy(DragSpec.Alignment.Companion.Center, false);
            int compositeKeyHash6137 = Long.hashCode(composer.OooOO0O());
            CompositionLocalMap localMap6137 = composer.OooOOO();
            DragSpec.Modifier2 materialized6137 = DragSpec.Materializer.materialize(composer, modifier5974);
            if (composer.OooOO0() == null) {
                Composables.invalidApplier();
                throw null;
            }
            composer.OooOoo();
            if (composer.OooO0o()) {
                composer.OooOooo(composeUiNode);
            } else {
                composer.OooOOOO();
            }
            appupdate.api.Updater.set(composer, modifier6098, node.ComposeUiNode.Companion.SetMeasurePolicy);
            appupdate.api.Updater.set(composer, localMap6137, node.ComposeUiNode.Companion.SetResolvedCompositionLocals);
            helpers.NodeHelpers.setCompositeKeyHash(compositeKeyHash6137, composer, node.ComposeUiNode.Companion.SetCompositeKeyHash, composer, node.ComposeUiNode.Companion.ApplyOnDeactivated);
            appupdate.api.Updater.set(composer, materialized6137, node.ComposeUiNode.Companion.SetModifier);

            // one animated panel per input type, only the selected one is visible
            animation.AnimatedVisibilities.animatedVisibility(capturedInputType == app.ui.compose2.RemoteSliderType.REMOTE, null,
                    animation.Transitions.fadeIn(null, 3), animation.Transitions.fadeOut(null, 3), null,
                    lambda.ComposableLambdas.rememberComposableLambda(-870304599,
                            new RemoteContent(onClose, state, isEnabledCapture, dismissHandling, expandedState), composer),
                    composer, 200064, 18);
            // Each panel gets a remembered composable lambda under its own fixed key, capturing
            // its own callback plus the shared state, enabled flag, dismiss callback and expanded
            // state.
            animation.AnimatedVisibilities.animatedVisibility(capturedInputType == app.ui.compose2.RemoteSliderType.TOUCH, null,
                    animation.Transitions.fadeIn(null, 3), animation.Transitions.fadeOut(null, 3), null,
                    lambda.ComposableLambdas.rememberComposableLambda(-414804576,
                            new TouchContent(onTap, state, isEnabledCapture, dismissHandling, expandedState), composer),
                    composer, 200064, 18);
            animation.AnimatedVisibilities.animatedVisibility(capturedInputType == app.ui.compose2.RemoteSliderType.NUMBER, null,
                    animation.Transitions.fadeIn(null, 3), animation.Transitions.fadeOut(null, 3), null,
                    lambda.ComposableLambdas.rememberComposableLambda(1517435425,
                            new NumberContent(iconMap, state, isEnabledCapture, dismissHandling, expandedState), composer),
                    composer, 200064, 18);
            // Ends the box group.
            composer.OooOOo();

            // The last slot is keyed on state and the enabled flag only; ActionSlot does not
            // capture onDismiss.
            boolean shouldRecompose = composer.OooOoO(state) | composer.OooO00o(isEnabledCapture);

            Object layoutState10870 = composer.OooOo();
            if (shouldRecompose || layoutState10870 == emptySentinel) {
                ActionSlot callbackLambda = new ActionSlot(state, isEnabledCapture, expandedState);
                composer.OooOOo0(callbackLambda);
                layoutState10870 = callbackLambda;
            }

            Integer integer2 = 0;
            // content receives the cached ActionSlot, the composer and 0 as its changed flags.
            content.invoke(layoutState10870, composer, integer2);
            // Ends the three remaining groups, innermost first: inner column, panel box, then the
            // outer scrolling column.
            composer.OooOOo();
            composer.OooOOo();
            composer.OooOOo();
        } else {
            // Taken when the check at the top returns false; none of the nodes or slots above are
            // touched in this invoke.
            composer.Oooo000();
        }
        return base.Unit.INSTANCE;
    }
}
