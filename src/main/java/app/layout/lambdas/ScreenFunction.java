/*
 * Combines three composition-related two-argument callbacks and a fallback in one class, chosen by
 * kind, with first and second holding kind-specific captured values. Kind 0 is a measure lambda:
 * it subcomposes content built from LoadingOverlayFunction kind 0, then measures the resulting
 * children with the captured MeasurePolicy. Kind 1 forwards a screen state and content to
 * DispatchLoop. Kind 2 emits a column node by hand and fills it with a title, a body text, a
 * divider and a full-width button. Other kinds delegate to g0.c.
 */
package app.layout.lambdas;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import app.callbacks.CallbackWrapper;
import app.core.ConfigSampleStream;
import app.core.TextSizes;
import app.core.ValueSupplier;
import app.dispatch2.DispatchLoop;
import app.drag.Alignments;
import androidx.compose.ui.Modifier;
import app.drag.ModifierKt;
import app.font.FontWeights;
import kotlin.jvm.functions.Function2;
import app.geometry.Constraints;
import app.hex.ComposeNodeFactory;
import app.hex.NodeFactory;
import app.layout.Measurable;
import app.layout.MeasurePolicy;
import app.layout.MeasureScope;
import app.core.AdUtils;
import app.picker.ComposeKeys;
import app.resources.ColorResolver;
import app.runtime.ApplierErrors;
import app.runtime.LocalMap;
import app.screen.Content;
import app.screen.ScreenState;
import app.scroll.ColorValue;
import app.scroll.Direction;
import app.shape.CornerShape;
import app.shape.CornerSize;
import app.shape.PaddingFactory;
import app.text.TextAlignment;
import app.ui.PaddingSupport;
import app.ui.dialog.ButtonLabel;
import ui.compose.ActionState;
import app.widgets.ButtonComposable;
import app.widgets.Label;
import com.chartboost.sdk.impl.g0;
import com.chartboost.sdk.impl.ib;
import com.chartboost.sdk.impl.p1;
import com.chartboost.sdk.internal.Model.CBError;
import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * Generic function holder.  Each instance stores two captured values and
 * an integer tag that selects which of the merged lambdas it represents.
 */
public final class ScreenFunction implements Function2 {

    public final int kind;
    public final Object first;
    public final Object second;

    public ScreenFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0: {
                MeasureScope scope = (MeasureScope) arg1;
                Constraints constraints = (Constraints) arg2;
                // The same packed constraint bits go to the ComposeHelper given to the content and
                // to the final measure call, so both see the same constraints.
                long constraintBits = constraints.value;
                ComposeHelper extension =
                        new ComposeHelper(scope, constraintBits);

                // The content is subcomposed under the constant key Unit.INSTANCE on every measure
                // pass, and the children it returns are measured on the next line.
                List<Measurable> children =
                        scope.subcompose(
                                Unit.INSTANCE,
                                new ActionState(
                                        -431986394,
                                        new LoadingOverlayFunction(0, (ActionState) second, extension),
                                        true));
                return ((MeasurePolicy) first).measure(scope, children, constraintBits);
            }
            case 1: {
                Composer composer = (Composer) arg1;
                // The changed flags here are built from the constant 1.
                int changed = ComposeKeys.changedFlags(1);
                DispatchLoop.dispatch((ScreenState) first, (Content) second, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    CornerShape shape = PaddingFactory.of(14);
                    Modifier modifier = ConfigSampleStream.withTransform(
                            (Modifier) first,
                            shape);
                    long bgColor = ColorResolver.resolveColor(2131099825, composer);
                    Direction.Kind edge = Direction.DEFAULT;
                    Modifier composedModifier = PaddingSupport.surfaceModifier(modifier, bgColor, edge);
                    Arrangements.Vertical arrangement = Arrangements.DEFAULT;
                    // Children of the emitted column are centred by Alignments.Values.CENTER.
                    ColumnPolicy policy = ColumnPolicies.create(Alignments.Values.CENTER, composer, 0);

                    // The key hash, locals and modifier are gathered before the node starts so the
                    // setters below can write them onto it.
                    int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                    LocalMap context = composer.getCurrentCompositionLocalMap();
                    Modifier modifier1 = ModifierKt.of(composer, composedModifier);
                    NodeFactory.Creator factory = ComposeNodeFactory.Setters.CONSTRUCTOR;
                    // The throw null line raises a NullPointerException if throwNullApplier
                    // returns, so code past this check never runs without an applier.
                    if (composer.getApplier() == null) {
                        ApplierErrors.throwNullApplier();
                        throw null;
                    }
                    composer.startReusableNode();

                    // A new node is built from the factory only while inserting; on recomposition
                    // the existing node is reused instead.
                    if (composer.getInserting()) {
                        composer.OooOooo(factory);
                    } else {
                        composer.useNode();
                    }

                    // Applies measure policy, composition locals, key hash and modifier to the emitted node.
                    AdUtils.setNodeField(composer, policy, ComposeNodeFactory.Setters.SetMeasurePolicy);

                    AdUtils.setNodeField(composer, context, ComposeNodeFactory.Setters.SetLocals);

                    AdUtils.setNodeHash(composer, hash, ComposeNodeFactory.Setters.SetHash);

                    AdUtils.applyNode(composer, ComposeNodeFactory.Setters.ReconcileNode);

                    AdUtils.setNodeField(composer, modifier1, ComposeNodeFactory.Setters.SetModifier);

                    String title = ValueSupplier.getString2(2131952434, composer);
                    Modifier base = Modifier.Companion;
                    // horizontal is reused for the body text padding, and top for both the title
                    // and the divider, so changing either one moves more than one element.
                    float horizontal = 16;
                    Modifier titleWidth = Sizing.fillWidth(
                            PaddingModifiers.symmetric(base, horizontal, 0.0f, 2), 1.0f);
                    float top = 25;
                    Modifier titleModifier = PaddingModifiers.sides(titleWidth, 0.0f, top, 0.0f, 0.0f, 13);
                    long textColor = ColorValue.TEXT;
                    Label.draw(title, titleModifier, textColor, TextSizes.of(17), FontWeights.EMPHASIS, 0L,
                            new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 1597872, 0, 261032);
                    Label.draw(ValueSupplier.getString2(2131952435, composer),
                            Sizing.fillWidth(PaddingModifiers.symmetric(
                                    PaddingModifiers.sides(base, 0.0f, 18, 0.0f, 0.0f, 13), horizontal,
                                    0.0f, 2), 1.0f), textColor, TextSizes.of(15), null, 0L, new TextAlignment(3), 0L,
                            0, false, 0, 0, null, composer, 25008, 0, 261096);
                    // A full-width divider 0.5 units tall, with the same 25-unit top gap as the
                    // title, drawn as a spacer on a resource-colored background.
                    LayoutSupport.spacer(PaddingSupport.surfaceModifier(Sizing.height(Sizing.fillWidth(
                                    PaddingModifiers.sides(base, 0.0f, top, 0.0f, 0.0f, 13), 1.0f), (float) 0.5),
                            ColorResolver.resolveColor(2131099769, composer), edge), composer, 0);

                    // The click callback is wrapped once and remembered until it changes.
                    Function0 onClick = (Function0) second;
                    boolean changed = composer.changed(onClick);
                    Object remembered = composer.rememberedValue();
                    // A new CallbackWrapper is made only when onClick differs from the stored
                    // value or nothing is stored yet, so the button receives the same callback
                    // object across recompositions.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new CallbackWrapper(onClick, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 callback = (Function0) remembered;
                    Modifier buttonModifier = Sizing.height(Sizing.fillWidth(base, 1.0f), 44);
                    // One zero-size CornerSize used for all four corners gives the button square
                    // corners.
                    CornerSize corner = new CornerSize(0);
                    ButtonComposable.draw(callback, buttonModifier, false,
                            new CornerShape(corner, corner, corner, corner), null, null, null,
                            ButtonLabel.CONTENT, composer, 805306416, 500);
                    // Closes the node opened by startReusableNode, after all its content has been
                    // emitted.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ib request = (ib) arg1;
                CBError error = (CBError) arg2;
                // Reached for every kind other than 0 to 2; returns the result of g0.c unchanged.
                return g0.c((g0) first, (p1) second, request, error);
            }
        }
    }

    /**
     * Builds a kind 1 instance, so invoke dispatches the state and content through DispatchLoop.
     */
    public ScreenFunction(ScreenState state, Content content, int changed) {
        this.kind = 1;
        this.first = state;
        this.second = content;
    }
}
