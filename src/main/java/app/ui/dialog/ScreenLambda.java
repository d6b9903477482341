/*
 * Either draws a rounded dialog card or hands off to ScreenHost.Content, depending on which
 * constructor built the lambda. The three-argument constructor sets selector 0. invoke then starts
 * a one-time effect and emits one layout node holding a title, body text chosen by ScreenState, a
 * thin divider and a full-width button that runs the captured action. The other constructor sets
 * selector 1, and invoke forwards the modifier, action and Function1 to ScreenHost.Content. The
 * argument field is shared by both modes and is cast according to the selector, so the selector
 * and the argument's type must be set together.
 */
package app.ui.dialog;

import app.core.ValueSupplier;
import app.core.ConfigSampleStream;
import app.core.AdUtils;

import app.layout.lambdas.AlignmentKt;
import app.layout.lambdas.AlignmentKt.Alignment;
import app.layout.lambdas.LayoutBuilder;
import app.layout.lambdas.FillKt;
import app.layout.lambdas.ButtonDefaultsHelper;
import app.layout.lambdas.ButtonPadding;
import app.layout.lambdas.EmptyBox;

import app.ads.TextButtonComposable;
import app.ads.PlayStateSubscriber;

import app.compose.state.ErrorThrower;
import app.compose.state.CompositionContext;
import app.compose.state.Effects;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

import app.hex.ComposeNode;
import app.hex.UiNode.ComposeNodeFactory;

import ScrollSpec.ColorValue;
import ScrollSpec.ConfigurationData;

import app.ui.FloatValue;
import appupdate.api.Updater;
import app.picker.ComposeKeys;
import app.res.ColorResolver;
import app.strings.StringUtils;
import app.font.ButtonTextColor;
import app.registry.PayloadItem;
import app.registry.PayloadItem.Builder.MutableRange;
import app.payload.PayloadRequest;
import app.shape.PaddingModifier;
import app.shape.RoundedShapes;
import app.modifier.AlignmentValues;
import androidx.compose.ui.Modifier;
import app.modifier.ModifierMaterializer;
import app.content.ComposableContent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ScreenLambda implements Function2 {
    /**
     * 0 means draw the card from a ScreenState; any other value means forward to
     * ScreenHost.Content. Each constructor sets a fixed value here.
     */
    public final int selector;
    public final Modifier modifier;
    public final Function0 action;
    /**
     * Holds a ScreenState when selector is 0 and a Function1 when it is 1. invoke casts it without
     * a type check, so a mismatched pair fails with ClassCastException.
     */
    public final Object argument;

    public ScreenLambda(Modifier.Companion companion, Function0 function0, Function1 function1, int i) {
        this.selector = 1;
        this.modifier = companion;
        this.action = function0;
        this.argument = function1;
    }

    /**
     * The first argument is the Composer and the second is the changed flags as an Integer. The
     * flags are unboxed only in the card branch.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier2 = this.modifier;
        Object obj3 = this.argument;
        int i = this.selector;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        switch (i) {
            case 0:
                int intValue = (Integer) obj2;
                // Compose skipping: low bits equal to 2 mean the inputs are unchanged, so the
                // composer may skip to the group end (the else branch). Bit 0 is passed as the
                // force flag.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Unit unit = Unit.INSTANCE;
                    // The effect block is remembered, so the same ConnectFailedAction instance is
                    // reused across recompositions. Because the key is the constant Unit, the
                    // effect starts once when the card enters composition and is not restarted.
                    Object remembered = composer.rememberedValue();
                    if (remembered == androidx.compose.runtime.Composer.Companion.Empty) {
                        remembered = new ConnectFailedAction(2, null);
                        composer.updateRememberedValue(remembered);
                    }
                    Effects.launchedEffect(composer, unit, (Function2) remembered);
                    // Modifier order matters here: the rounded shape of 14 wraps the caller's
                    // modifier first, and the background is added on top of that result using the
                    // same chain.
                    Modifier clipped = ConfigSampleStream.withTransform(modifier2, RoundedShapes.rounded(14));
                    long backgroundColor = ColorResolver.getColor(2131099825, composer);
                    ConfigurationData.Default shape = ConfigurationData.DEFAULT;
                    Modifier styled = FloatValue.background(clipped, backgroundColor, shape);
                    Alignment alignment = AlignmentKt.DEFAULT;
                    ButtonPadding measurePolicy = ButtonDefaultsHelper.measurePolicy(AlignmentValues.Companion.HORIZONTAL, composer, 0);
                    // These are the values the new layout node needs: the composite key hash, the
                    // current composition locals, and the modifier materialized against this
                    // composer.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionContext locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, styled);
                    ComposeNodeFactory nodeFactory = ComposeNode.Companion.NODE_FACTORY;
                    // A node can only be emitted when an applier is present. Without one, this
                    // throws before any node is started, so the start/end node calls never become
                    // unbalanced.
                    if (composer.getApplier() == null) {
                        ErrorThrower.invalidApplier();
                        throw null;
                    }
                    // Create or reuse the layout node holding the dialog content
                    composer.startReusableNode();
                    // On first composition a new node is created from the factory; on
                    // recomposition the existing node at this position is reused.
                    if (composer.getInserting()) {
                        composer.OooOooo(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, locals, key hash and modifier are pushed into the node
                    // after it is created or reused and before any children are emitted. The whole
                    // block is closed by endNode further down.
                    Updater.set(composer, measurePolicy, ComposeNode.Companion.SET_MEASURE_POLICY);
                    Updater.set(composer, locals, ComposeNode.Companion.SET_LOCALS);
                    Updater.setInt(composer, keyHash, ComposeNode.Companion.SET_KEY_HASH);
                    Updater.run(composer, ComposeNode.Companion.NODE_UPDATE);
                    Updater.set(composer, materialized, ComposeNode.Companion.SET_MODIFIER);
                    String string = ValueSupplier.getString(2131952432, composer);
                    Modifier.Companion companion = Modifier.Companion;
                    float f = 16;
                    // Title modifier: the symmetric padding passes only its first value, 16, and
                    // mask 2 marks the second as defaulted. The result is then filled to full
                    // width.
                    Modifier fillWidth = FillKt.fillMaxWidth(LayoutBuilder.paddingSymmetric(companion, f, 0.0f, 2), 1.0f);
                    float f1 = 25;
                    // Only the second padding argument, 25, is given. Mask 13 marks the other
                    // three as defaulted, following Kotlin's default-argument bitmask.
                    Modifier titleModifier = LayoutBuilder.padding(fillWidth, 0.0f, f1, 0.0f, 0.0f, 13);
                    long textColor = ColorValue.TEXT_COLOR;
                    long titleSize = AdUtils.packIntAsLong(17);
                    // The same weight is reused for the highlighted spans in the body, so the
                    // title and the highlights match.
                    ButtonTextColor weight = ButtonTextColor.HIGHLIGHT;
                    TextButtonComposable.Text(string, titleModifier, textColor, titleSize, weight, 0L, new Shapes.TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 1597872, 0, 261032);
                    // Body text for the current state; some states highlight a part of it
                    PayloadItem text;
                    // Each state's branch runs in its own replace group with a distinct key. When
                    // ScreenState changes, the group's slots are replaced rather than reconciled
                    // with unrelated content.
                    switch (((ScreenState) obj3).ordinal()) {
                        case 0:
                            composer.startReplaceGroup(-229371813);
                            StringBuilder sb = new StringBuilder(16);
                            new ArrayList();
                            List arrayList = new ArrayList();
                            new ArrayList();
                            String string2 = ValueSupplier.getString(2131952446, composer);
                            String str = ValueSupplier.getString(2131952447, composer);
                            sb.append(string2);
                            // The highlight covers the first occurrence of the second string
                            // inside the first. Start comes from indexOf and end is start plus the
                            // match length; for example, a 12-character match found at index 30
                            // gives the range 30..42.
                            int start = StringUtils.indexOf(string2, str, 0, false, 6);
                            int end = str.length() + start;
                            PayloadRequest highlight = new PayloadRequest(ColorResolver.getColor(2131099803, composer), 0L, weight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530);
                            arrayList.add(new MutableRange(highlight, start, end, 8));
                            String sb2 = sb.toString();
                            // Pending ranges are converted using the final text length and paired
                            // with the text. The list holds only the single highlight added above.
                            List ranges = new ArrayList(arrayList.size());
                            int size = arrayList.size();
                            for (int i3 = 0; i3 < size; i3++) {
                                ranges.add(((MutableRange) arrayList.get(i3)).toRange(sb.length()));
                            }
                            text = new PayloadItem(sb2, ranges);
                            composer.endReplaceGroup();
                            break;
                        case 1:
                            composer.startReplaceGroup(-228611910);
                            StringBuilder sb3 = new StringBuilder(16);
                            new ArrayList();
                            List arrayList5 = new ArrayList();
                            new ArrayList();
                            String string3 = ValueSupplier.getString(2131952449, composer);
                            // The second string is appended after a newline and is the part that
                            // gets highlighted. For a 10-character first line and a 5-character
                            // second line, the text is 16 characters and the range is 11..16.
                            String str2 = ValueSupplier.getString(2131952448, composer) + '\n' + string3;
                            sb3.append(str2);
                            int start2 = StringUtils.indexOf(str2, string3, 0, false, 6);
                            int end2 = string3.length() + start2;
                            PayloadRequest highlight2 = new PayloadRequest(ColorResolver.getColor(2131099803, composer), 0L, weight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530);
                            arrayList5.add(new MutableRange(highlight2, start2, end2, 8));
                            String sb4 = sb3.toString();
                            List ranges2 = new ArrayList(arrayList5.size());
                            int size2 = arrayList5.size();
                            for (int i5 = 0; i5 < size2; i5++) {
                                ranges2.add(((MutableRange) arrayList5.get(i5)).toRange(sb3.length()));
                            }
                            text = new PayloadItem(sb4, ranges2);
                            composer.endReplaceGroup();
                            break;
                        case 2:
                            composer.startReplaceGroup(-227848349);
                            StringBuilder sb5 = new StringBuilder(16);
                            new ArrayList();
                            List arrayList8 = new ArrayList();
                            new ArrayList();
                            // This state has no highlight: the range list stays empty, so the
                            // conversion loop does nothing and the text is plain.
                            sb5.append(ValueSupplier.getString(2131952444, composer));
                            String sb6 = sb5.toString();
                            List ranges3 = new ArrayList(arrayList8.size());
                            int size3 = arrayList8.size();
                            for (int i6 = 0; i6 < size3; i6++) {
                                ranges3.add(((MutableRange) arrayList8.get(i6)).toRange(sb5.length()));
                            }
                            text = new PayloadItem(sb6, ranges3);
                            composer.endReplaceGroup();
                            break;
                        case 3:
                            composer.startReplaceGroup(-227637797);
                            StringBuilder sb7 = new StringBuilder(16);
                            new ArrayList();
                            List arrayList11 = new ArrayList();
                            new ArrayList();
                            // As in the previous state, only the plain string is shown, with no
                            // styled range.
                            sb7.append(ValueSupplier.getString(2131952445, composer));
                            String sb8 = sb7.toString();
                            List ranges4 = new ArrayList(arrayList11.size());
                            int size4 = arrayList11.size();
                            for (int i7 = 0; i7 < size4; i7++) {
                                ranges4.add(((MutableRange) arrayList11.get(i7)).toRange(sb7.length()));
                            }
                            text = new PayloadItem(sb8, ranges4);
                            composer.endReplaceGroup();
                            break;
                        case 4:
                            composer.startReplaceGroup(-227401360);
                            StringBuilder sb9 = new StringBuilder(16);
                            new ArrayList();
                            List arrayList14 = new ArrayList();
                            new ArrayList();
                            String string4 = ValueSupplier.getString(2131952442, composer);
                            // Same shape as state 1: the second resource string is appended on a
                            // new line and highlighted, with its range found by indexOf.
                            String str3 = ValueSupplier.getString(2131952441, composer) + '\n' + string4;
                            sb9.append(str3);
                            int start5 = StringUtils.indexOf(str3, string4, 0, false, 6);
                            int end5 = string4.length() + start5;
                            PayloadRequest highlight5 = new PayloadRequest(ColorResolver.getColor(2131099803, composer), 0L, weight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530);
                            arrayList14.add(new MutableRange(highlight5, start5, end5, 8));
                            String sb10 = sb9.toString();
                            List ranges5 = new ArrayList(arrayList14.size());
                            int size5 = arrayList14.size();
                            for (int i8 = 0; i8 < size5; i8++) {
                                ranges5.add(((MutableRange) arrayList14.get(i8)).toRange(sb9.length()));
                            }
                            text = new PayloadItem(sb10, ranges5);
                            composer.endReplaceGroup();
                            break;
                        default:
                            // The group is opened and closed before throwing so the composer's
                            // group stack stays balanced. This branch is reached only for an
                            // ordinal outside 0..4.
                            composer.startReplaceGroup(1932263493);
                            composer.endReplaceGroup();
                            throw new NoWhenBranchMatchedException();
                    }
                    // Body text modifier: top padding of 18, then horizontal padding of 16 from
                    // the same symmetric call as the title, then full width. Text size 15 is
                    // packed as a long.
                    Modifier bodyModifier = FillKt.fillMaxWidth(LayoutBuilder.paddingSymmetric(LayoutBuilder.padding(companion, 0.0f, 18, 0.0f, 0.0f, 13), f, 0.0f, 2), 1.0f);
                    TextButtonComposable.RichText(text, bodyModifier, textColor, AdUtils.packIntAsLong(15), 0L, new Shapes.TextAlignment(3), 0L, 0, false, 0, 0, null, null, null, composer, 25008, 0, 523240);
                    // Divider: a full-width box 0.5 high, with 25 top padding, filled with a
                    // resource color and drawn with the same shape as the card background.
                    EmptyBox.Box(FloatValue.background(FillKt.height(FillKt.fillMaxWidth(LayoutBuilder.padding(companion, 0.0f, f1, 0.0f, 0.0f, 13), 1.0f), 0.5f), ColorResolver.getColor(2131099769, composer), shape), composer, 0);
                    // The button spans the full width at height 44 with corner radius 0. It calls
                    // the captured action when clicked, and ActionState.CONTENT supplies what is
                    // drawn inside it.
                    Modifier buttonModifier = FillKt.height(FillKt.fillMaxWidth(companion, 1.0f), 44);
                    PaddingModifier buttonShape = RoundedShapes.rounded(0);
                    ComposableContent buttonContent = ActionState.CONTENT;
                    PlayStateSubscriber.Button(this.action, buttonModifier, false, buttonShape, null, null, null, buttonContent, composer, 805306416, 500);
                    // Closes the node opened by startReusableNode; every child emitted since then
                    // belongs to that node.
                    composer.endNode();
                    break;
                } else {
                    // Inputs are unchanged, so the previously composed output is kept.
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                // The delegated content is forced to run by passing changed flags with bit 0 set.
                int changed = ComposeKeys.updateChangedFlags(1);
                // These casts hold because the selector-1 constructor stores a Modifier.Companion
                // in the modifier field and a Function1 in argument.
                ScreenHost.Content((Modifier.Companion) modifier2, this.action, (Function1) obj3, composer, changed);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the card form (selector 0) from the state that picks the body text and the action the
     * button runs.
     */
    public ScreenLambda(Modifier modifier2, ScreenState screenState, Function0 function0) {
        this.selector = 0;
        this.modifier = modifier2;
        this.argument = screenState;
        this.action = function0;
    }
}
