/*
 * A composable lambda whose behaviour depends on a kind fixed by the constructor. Kind 0 passes
 * four captured values straight to ContentRenderer.renderContent. Kind 1 builds a padded, bordered
 * box holding a title, a text field bound to a MutableStateHolder, a thin divider and a 44-high
 * row with two weighted buttons split by a vertical divider. The four generic fields mean
 * different things per kind, so invoke casts them back by kind. In kind 1, the keyboard action and
 * the second button use remembered lambdas that capture the Function1 and the state holder, and
 * each of the two nested layout nodes follows the composer's start, create-or-reuse,
 * set-properties, end sequence.
 */
package app.ads;

import androidx.compose.runtime.Composer;
import app.common.VoidResult;
import app.compose.state.CompositionContext;
import app.compose.state.ErrorThrower;
import app.compose.state.MutableStateHolder;
import app.compose.state.State;
import app.core.ConfigSampleStream;
import app.core.NodeUpdates;
import app.core.StringResources;
import app.core.TextSizes;
import app.dragspec.LayoutModifierKt;
import androidx.compose.ui.Modifier;
import app.dragspec.Placement;
import app.focus.Density;
import app.focus.ImageSpecKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.hex.LayoutNode;
import app.hex.UiNode;
import app.input.KeyboardConfig;
import app.input.KeyboardHandlers;
import app.layout.Arrangements;
import app.layout.lambdas.BoxKt;
import app.layout.BoxPolicy;
import app.layout.lambdas.ButtonDefaultsHelper;
import app.layout.ColorLookup;
import app.layout.lambdas.FillKt;
import app.layout.lambdas.LayoutBuilder;
import app.layout.RowHelper;
import app.layout.RowPolicy;
import app.layout.ValueChangeLambda;
import app.layout.Weights;
import app.picker.ComposeKeys;
import app.picker.ValueSetterLambda;
import app.player.PlayStateHolder;
import app.resources.ColorResolver;
import app.scrollspec.ClipMode;
import app.scrollspec.ColorConstants;
import app.scrollspec.ScrollState;
import app.scrollspec.SolidFill;
import app.selection.SelectionLocals;
import app.selection.SelectionPalette;
import app.shapes.CornerShape;
import app.shapes.PaddingFactory;
import app.style.ShapesRounded;
import app.text.TextStyles;
import app.typography.TextAppearance;
import app.ui.FloatPairHolder;
import app.ui.FloatValue;
import app.ui.compose2.TextFieldKt;
import app.ui.dialog.SharedLambdas;
import appupdate.api.Updater;
import kotlin.jvm.functions.Function0;
import ui.compose.ActionState;

public final class ContentBuilderLambda implements Function2 {

    /**
     * Set to 0 by the five-argument constructor and to 1 by the four-argument one; any value other
     * than 0 takes the default branch of invoke.
     */
    public final int kind;

    /**
     * Holds a Modifier for kind 0 and a Density for kind 1.
     */
    public final Object primaryArg;

    /**
     * Holds a ScrollState for kind 0 and the Function1 change callback for kind 1.
     */
    public final Object secondaryArg;

    /**
     * Holds a ContentStyle for kind 0 and the MutableStateHolder with the field text for kind 1.
     */
    public final Object tertiaryArg;

    /**
     * Holds a JsEvaluator for kind 0 and, for kind 1, the Function0 that the first button runs
     * when clicked.
     */
    public final Object contentBlock;

    public ContentBuilderLambda(Density density, Function1 function1, MutableStateHolder stateHolder, Function0 block) {
        this.kind = 1;
        this.primaryArg = density;
        this.secondaryArg = function1;
        this.tertiaryArg = stateHolder;
        this.contentBlock = block;
    }

    public ContentBuilderLambda(Modifier modifier, ScrollState scrollState, ContentStyle contentStyle, JsEvaluator jsEvaluator, int i) {
        this.kind = 0;
        this.primaryArg = modifier;
        this.secondaryArg = scrollState;
        this.tertiaryArg = contentStyle;
        this.contentBlock = jsEvaluator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // These locals are just the four fields under fixed names; in kind 0 the one named
        // composer is the JsEvaluator, onValueChange the ScrollState, density the Modifier and
        // stateHolder the ContentStyle.
        Object composer = this.contentBlock;
        Object onValueChange = this.secondaryArg;
        Object density = this.primaryArg;
        Object stateHolder = this.tertiaryArg;
        switch (this.kind) {
            case 0: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming flags are unboxed and dropped; the flags passed on come only from
                // this fixed constant.
                int updatedFlags = ComposeKeys.changedFlags(0x30001);
                ContentStyle contentStyle = (ContentStyle) stateHolder;
                JsEvaluator jsEvaluator = (JsEvaluator) composer;
                ContentRenderer.renderContent((Modifier) density, (ScrollState) onValueChange, contentStyle, jsEvaluator, composer2, updatedFlags);
                kotlin.Unit unit = VoidResult.INSTANCE;
                return unit;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int i = (Integer) obj2;
                // Bit 0 carries the forced-recompose flag; (i & 3) != 2 means parameters changed.
                if (composer2.OooOOOo(i & 1, (i & 3) != 2)) {
                    // Reached when the composer does not allow skipping; the else branch keeps the
                    // previous output through skipToGroupEnd.
                    Modifier.Companion modifier = Modifier.Companion.Default;
                    // Outer box modifier: fillSize 270, then a colour lookup, then a transform
                    // with the CornerShape from PaddingFactory.padding(14), then a border in a
                    // resolved resource colour.
                    Modifier clippedModifier = ConfigSampleStream.withTransform(ColorLookup.lookupColor(FillKt.fillSize(modifier, 270)), PaddingFactory.padding(14));
                    long redGradientColor = ColorResolver.resolveColor(2131099825, composer2);
                    ClipMode.Default defaultClip = ClipMode.DEFAULT;
                    Modifier buttonModifier = FloatValue.border(clippedModifier, redGradientColor, defaultClip);
                    Arrangements.StartArrangement startArrangement = Arrangements.START;
                    BoxPolicy boxPolicy = ButtonDefaultsHelper.buttonDefaults(Placement.Companion.boxAlignment, composer2, 0);
                    // The composer's long compound key is folded into an int with Long.hashCode so
                    // the node can store it.
                    int keyHash = Long.hashCode(composer2.OooOO0O());
                    CompositionContext compositionContext = composer2.getCurrentCompositionLocalMap();
                    Modifier composed = LayoutModifierKt.layoutModifier(composer2, buttonModifier);
                    LayoutNode.Factory nodeFactory = UiNode.Companion.CONSTRUCTOR;
                    // The composer must have an applier; if not, ErrorThrower raises an error, and
                    // the throw null only marks that branch as never continuing.
                    if (composer2.getApplier() == null) {
                        ErrorThrower.throwError();
                        throw null;
                    }
                    // Every startReusableNode here is closed by one of the two endNode calls at
                    // the end of the branch, so adding or removing children must keep that
                    // pairing.
                    composer2.startReusableNode();
                    // On first composition the node is created with the factory; on later
                    // compositions the existing node is reused and only its properties are
                    // updated.
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    UiNode.Companion.MeasurePolicySetter setMeasurePolicy = UiNode.Companion.SET_MEASURE_POLICY;
                    // Properties are set in the order measure policy, composition locals, compound
                    // key, node callback, modifier; the same setter objects are reused for the row
                    // node further down.
                    Updater.set0(composer2, boxPolicy, setMeasurePolicy);
                    UiNode.Companion.LocalsSetter setLocals = UiNode.Companion.SET_LOCALS;
                    Updater.set0(composer2, compositionContext, setLocals);
                    Integer keyHashValue = keyHash;
                    UiNode.Companion.KeyHashSetter setKeyHash = UiNode.Companion.SET_KEY_HASH;
                    Updater.setCompoundKey(composer2, keyHashValue, setKeyHash);
                    UiNode.Companion.NodeCallback nodeCallback = UiNode.Companion.NODE_CALLBACK;
                    Updater.applySetter(composer2, nodeCallback);
                    UiNode.Companion.ModifierSetter setModifier = UiNode.Companion.SET_MODIFIER;
                    Updater.set0(composer2, composed, setModifier);
                    String string = StringResources.getString(2131952443, composer2);
                    // sidePadding (16) is shared by the title, the field and the modifiers built
                    // from them; the title gets 25 and the field 20 in the second slot of
                    // paddingAll.
                    float sidePadding = 16;
                    Modifier titleModifier = FillKt.fillWidth(LayoutBuilder.paddingFrom(modifier, sidePadding, 0.0f, 2), 1.0f);
                    float scoped = 25;
                    Modifier titlePadded = LayoutBuilder.paddingAll(titleModifier, 0.0f, scoped, 0.0f, 0.0f, 13);
                    long textColor = ColorConstants.TEXT;
                    // The title is drawn in ColorConstants.TEXT at 17 sp with a ShapesRounded(3)
                    // argument.
                    TextButtonComposable.render(string, titlePadded, textColor, TextSizes.sp(17), TextStyles.Default, 0L, new ShapesRounded(3), 0L, 0, false, 0, 0, null, composer2, 1597872, 0, 261032);
                    // The holder is read through the State interface, and its current value is the
                    // text shown in the field.
                    State textState = (MutableStateHolder) stateHolder;
                    String text = (String) textState.getValue();
                    Modifier fieldModifier = FillKt.fillWidth(LayoutBuilder.paddingAll(LayoutBuilder.paddingFrom(modifier, sidePadding, 0.0f, 2), 0.0f, 20, 0.0f, 0.0f, 13), 1.0f);
                    // The 0.5 thickness is used for the field border, the height of the horizontal
                    // divider and the width of the vertical divider.
                    float lineThickness = (float) 0.5;
                    long borderColor = ColorResolver.resolveColor(2131099770, composer2);
                    CornerShape fieldShape = PaddingFactory.padding(5);
                    SolidFill solidFill = new SolidFill(borderColor);
                    // The field modifier gets a FloatPairHolder built from the thickness, a solid
                    // fill of the resolved border colour and a 5-radius shape, and is then
                    // combined with the captured Density.
                    Modifier focusedField = ImageSpecKt.applyTo(fieldModifier.then(new FloatPairHolder(lineThickness, solidFill, fieldShape)), (Density) density);
                    KeyboardConfig keyboardConfig = new KeyboardConfig(7, 115);
                    Function1 changeCallback = (Function1) onValueChange;
                    // Oooo0o0 reports whether the callback differs from the one stored last time.
                    // In that case, or when the slot is still empty, a new ValueChangeLambda is
                    // stored, so the keyboard action always captures the current callback.
                    // Remembered slots are matched by position, so the order of these
                    // rememberedValue calls must stay the same between compositions.
                    boolean callbackChanged = composer2.Oooo0o0(changeCallback);
                    Object actionLambda = composer2.rememberedValue();
                    Object empty = Composer.Companion.Empty;
                    if (callbackChanged || actionLambda == empty) {
                        actionLambda = new ValueChangeLambda(4, changeCallback, textState);
                        composer2.updateRememberedValue(actionLambda);
                    }
                    Function1 keyboardAction = (Function1) actionLambda;
                    KeyboardHandlers keyboardHandlers = new KeyboardHandlers(31, keyboardAction);
                    FieldStyleDefaults fieldDefaults = FieldStyleDefaults.INSTANCE;
                    // Base field colours come from two composition locals, then copy replaces most
                    // slots with TEXT, FILL, DIMMED and one resolved resource colour.
                    FieldColors baseColors = FieldStyleDefaults.colors((ColorPalette) composer2.consume(MediaControlHolder.holder),
                            (SelectionPalette) composer2.consume(SelectionLocals.local));
                    long fillColor = ColorConstants.FILL;
                    long dimmedColor = ColorConstants.DIMMED;
                    FieldColors fieldColors = FieldColors.copy(baseColors, textColor, textColor, textColor, fillColor, fillColor, fillColor,
                            ColorResolver.resolveColor(2131099803, composer2), null, fillColor, fillColor, fillColor, dimmedColor, dimmedColor,
                            dimmedColor, dimmedColor, dimmedColor, dimmedColor, -3914104);
                    TextAppearance fieldTextStyle = new TextAppearance(0L, TextSizes.sp(15), null, 0L, null, 0, 0L, 16777213);
                    // This setter is checked only against the empty marker, so after the first
                    // composition the stored ValueSetterLambda is reused.
                    Object valueSetter = composer2.rememberedValue();
                    if (valueSetter == empty) {
                        valueSetter = new ValueSetterLambda(9, textState);
                        composer2.updateRememberedValue(valueSetter);
                    }
                    // The field shows the holder's text, writes edits back through the remembered
                    // setter, and uses the keyboard config, handlers and colours built above.
                    TextFieldKt.TextField(text, (Function1) valueSetter, focusedField, false, fieldTextStyle, SharedLambdas.alphaLayer, null, keyboardConfig, keyboardHandlers, true, 0, 0, null, fieldColors, null, composer2, 12779568);
                    // Horizontal divider: full width, lineThickness high, bordered in the same
                    // resource colour as the field outline.
                    RowHelper.render(FloatValue.border(FillKt.height(FillKt.fillWidth(LayoutBuilder.paddingAll(modifier, 0.0f, scoped, 0.0f, 0.0f, 13), 1.0f), lineThickness),
                            ColorResolver.resolveColor(2131099770, composer2), defaultClip), composer2, 0);
                    // The row node repeats the outer box's node sequence, but the key and callback
                    // are applied together through NodeUpdates.updateKeyAndApply.
                    Modifier rowModifier = FillKt.height(FillKt.fillWidth(modifier, 1.0f), 44);
                    RowPolicy rowPolicy = BoxKt.box(Arrangements.START, Placement.Companion.rowAlignment, composer2, 0);
                    int rowKeyHash = Long.hashCode(composer2.OooOO0O());
                    CompositionContext rowContext = composer2.getCurrentCompositionLocalMap();
                    Modifier rowComposed = LayoutModifierKt.layoutModifier(composer2, rowModifier);
                    if (composer2.getApplier() == null) {
                        ErrorThrower.throwError();
                        throw null;
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    Updater.set0(composer2, rowPolicy, setMeasurePolicy);
                    Updater.set0(composer2, rowContext, setLocals);
                    NodeUpdates.updateKeyAndApply(rowKeyHash, composer2, setKeyHash, composer2, nodeCallback);
                    Updater.set0(composer2, rowComposed, setModifier);
                    // First button: weighted, full height, corner radius 0; clicking runs the
                    // captured Function0, and its content is SharedLambdas.scaleLayer.
                    Modifier cancelModifier = Weights.weighted(FillKt.fillHeight(modifier, 1.0f));
                    float noRadius = 0;
                    CornerShape cancelShape = PaddingFactory.padding(noRadius);
                    ActionState cancelContent = SharedLambdas.scaleLayer;
                    PlayStateSubscriber.renderScreen((Function0) composer, cancelModifier, false, cancelShape, null, null, null, cancelContent, composer2, 805306368, 500);
                    // Vertical divider between the two buttons, lineThickness wide and full
                    // height.
                    RowHelper.render(FloatValue.border(FillKt.fillHeight(FillKt.width(modifier, lineThickness), 1.0f),
                            ColorResolver.resolveColor(2131099770, composer2), defaultClip), composer2, 0);
                    // The second button's click lambda is rebuilt whenever the callback changes,
                    // the same way as the keyboard action, so it always captures the current
                    // callback and the text holder.
                    boolean callbackChanged2 = composer2.Oooo0o0(changeCallback);
                    Object confirmLambda = composer2.rememberedValue();
                    if (callbackChanged2 || confirmLambda == empty) {
                        confirmLambda = new PlayStateHolder(3, changeCallback, textState);
                        composer2.updateRememberedValue(confirmLambda);
                    }
                    PlayStateSubscriber.renderScreen((Function0) confirmLambda,
                            Weights.weighted(FillKt.fillHeight(modifier, 1.0f)), false,
                            PaddingFactory.padding(noRadius), null, null, null, SharedLambdas.offsetLayer, composer2,
                            805306368, 500);
                    // The first endNode closes the row and the second closes the outer box.
                    composer2.endNode();
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                kotlin.Unit unit2 = VoidResult.INSTANCE;
                return unit2;
            }
        }
    }
}
