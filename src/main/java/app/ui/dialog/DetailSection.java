/*
 * Draws the inside of a two-button dialog with Compose. It emits a column whose children are an
 * optional title, the message, an optional note, a divider of height 1, and a row 44 high that
 * holds the text buttons. Each layout node is emitted by hand: it is started or reused, then given
 * its measure policy, composition locals, key hash and modifier, and its children follow. An empty
 * title, note or secondary text hides that item by an empty replace group. The button taps run the
 * stored onSecondary and onPrimary callbacks.
 */
package app.ui.dialog;

import app.core.DispatchAdapter;
import app.core.AdUtils;

import app.layout.lambdas.AlignmentKt;
import app.layout.lambdas.LayoutBuilder;
import app.layout.lambdas.ImageSpec;
import app.layout.lambdas.FillKt;
import app.layout.lambdas.ButtonScope;
import app.layout.lambdas.BoxKt;
import app.layout.lambdas.ButtonDefaultsHelper;
import app.layout.lambdas.ButtonPadding;
import app.layout.lambdas.Spacers;

import app.ads.TextButtonComposable;
import app.ads.TextComposable;

import app.compose.state.ErrorThrower;
import app.compose.state.CompositionContext;

import app.graphics.ConfigurationData;
import app.graphics.Palette;

import app.hex.ComposeNodeKt;
import app.hex.ComposeNodeKt.ComposeNode;
import app.hex.LayoutNodeKt;

import kotlin.Unit;

import app.layout.lambdas.Alignment;
import app.modifier.Alignments;
import app.modifier.LayoutModifierKt;
import androidx.compose.ui.Modifier;
import app.res.ColorResolver;

import app.shape.CornerShapes;
import app.shape.CornerSize;
import app.shape.PaddingModifier;

import app.style.TextAlignment;

import app.text.ButtonTextColor;

import app.ui.Backgrounds;

import appupdate.api.Updater;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import ui.compose.ActionState;
import ui.compose.LambdaFactory;

public final class DetailSection implements Function2 {
    public final String title;
    public final String message;
    public final String note;
    public final String secondaryText;
    public final Function0 onSecondary;
    public final Function0 onPrimary;
    public final String primaryText;

    public DetailSection(String str, String str2, String str3, String str4, Function0 function0, Function0 function02, String str5) {
        this.title = str;
        this.message = str2;
        this.note = str3;
        this.secondaryText = str4;
        this.onSecondary = function0;
        this.onPrimary = function02;
        this.primaryText = str5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The low two bits of the change mask are checked; when they equal 2 and the composer
        // allows skipping, the body is not run and skipToGroupEnd in the else branch keeps the
        // earlier output.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Column holding the texts, a divider and the button row
            Alignment.Horizontal columnAlignment = Alignments.Companion.columnAlignment;
            Modifier.Companion companion = Modifier.Companion;
            AlignmentKt.Spacing spacing = AlignmentKt.defaultArrangement;
            ButtonPadding columnPolicy = ButtonDefaultsHelper.columnPolicy(columnAlignment, composer, 48);
            // The key hash, locals and materialized modifier are read before the node is started,
            // because they describe the current composition position and are written into the node
            // below.
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionContext context = composer.getCurrentCompositionLocalMap();
            Modifier modifier = LayoutModifierKt.materialize(composer, companion);
            ComposeNodeKt.Companion.getClass();
            LayoutNodeKt.ComposeNodeFactory composeNodeFactory = ComposeNode.constructor;
            // Emitting a node needs an applier; without one ErrorThrower.fail is called and the
            // method ends by throwing.
            if (composer.getApplier() == null) {
                ErrorThrower.fail();
                throw null;
            }
            composer.startReusableNode();
            // While inserting, a new node is created from the factory; on recomposition the
            // existing node is reused, and in both cases the setters below update it.
            if (composer.getInserting()) {
                composer.OooOooo(composeNodeFactory);
            } else {
                composer.useNode();
            }
            // Each node gets the same setter sequence; the row below repeats it, with
            // DispatchAdapter.updateHash covering the two hash steps.
            Updater.set(composer, columnPolicy, ComposeNode.setMeasurePolicy);
            Updater.set(composer, context, ComposeNode.setLocals);
            Updater.setKey(composer, Integer.valueOf(hash), ComposeNode.setHash);
            Updater.apply(composer, ComposeNode.applyHash);
            Updater.set(composer, modifier, ComposeNode.setModifier);
            // The title is drawn only for non-empty text; the else branch opens and closes an
            // empty group under its own key, so both branches leave a group and the slot structure
            // stays aligned across recompositions.
            if (this.title.length() > 0) {
                composer.startReplaceGroup(-1286937975);
                TextComposable.render(this.title, LayoutBuilder.padding(companion, 0.0f, 20, 0.0f, 0.0f, 13), Palette.textColor, AdUtils.packIntAsLong(17), ButtonTextColor.emphasis, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597872, 0, 262056);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1286659688);
                composer.endReplaceGroup();
            }
            // The message is always drawn, even when empty, so the column holds at least this
            // text, the divider and the primary button.
            TextComposable.render(this.message, LayoutBuilder.padding(companion, 16, 16, 16, 0.0f, 8), Palette.textColor, AdUtils.packIntAsLong(13), null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 24960, 0, 261096);
            if (this.note.length() > 0) {
                composer.startReplaceGroup(-1286287502);
                // The note uses a color resolved from a resource id, while the title and message
                // use Palette.textColor.
                long noteColor = ColorResolver.color(2131099788, composer);
                TextComposable.render(this.note, LayoutBuilder.padding(companion, 16, 5, 16, 0.0f, 8), noteColor, AdUtils.packIntAsLong(12), null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 24576, 0, 261096);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1285956360);
                composer.endReplaceGroup();
            }
            // Divider: full width and height 1, drawn as a background on a spacer, which has no
            // content of its own.
            Modifier dividerModifier = FillKt.height(FillKt.fillWidth(LayoutBuilder.padding(companion, 0.0f, 20, 0.0f, 0.0f, 13), 1.0f), 1);
            long dividerColor = ColorResolver.color(2131099769, composer);
            ConfigurationData.Value shape = ConfigurationData.DEFAULT;
            Spacers.spacer(Backgrounds.background(dividerModifier, dividerColor, shape), composer, 0);
            // Row with the optional secondary button and the primary button
            Modifier rowModifier = FillKt.height(FillKt.fillWidth(companion, 1.0f), 44);
            // The row is a second node nested inside the column node, which is still open here, so
            // the row becomes the column's last child.
            ImageSpec rowPolicy = BoxKt.rowPolicy(AlignmentKt.defaultArrangement, Alignments.Companion.rowAlignment, composer, 0);
            int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionContext context2 = composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = LayoutModifierKt.materialize(composer, rowModifier);
            if (composer.getApplier() == null) {
                ErrorThrower.fail();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.OooOooo(composeNodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, rowPolicy, ComposeNode.setMeasurePolicy);
            Updater.set(composer, context2, ComposeNode.setLocals);
            // Performs the key-hash and hash-apply steps that the column node does as two separate
            // calls above.
            DispatchAdapter.updateHash(hash2, composer, ComposeNode.setHash, composer, ComposeNode.applyHash);
            Updater.set(composer, modifier2, ComposeNode.setModifier);
            // The secondary button and its separator appear only for non-empty secondaryText;
            // otherwise the row holds just the primary button.
            if (this.secondaryText.length() > 0) {
                composer.startReplaceGroup(914629849);
                PaddingModifier paddingModifier = CornerShapes.defaultShape;
                CornerSize cornerSize = new CornerSize(0);
                // Four zero-size corners give the button a square-cornered shape.
                PaddingModifier paddingModifier2 = new PaddingModifier(cornerSize, cornerSize, cornerSize, cornerSize);
                Modifier modifier3 = ButtonScope.weighted(FillKt.fillHeight(companion, 1.0f));
                // The secondary label content comes from LabelValueProvider and is wrapped by
                // LambdaFactory.remember under its own key, distinct from the primary label's key.
                ActionState label = LambdaFactory.remember(-1909171514, new LabelValueProvider(0, this.secondaryText), composer);
                TextButtonComposable.render(this.onSecondary, modifier3, false, paddingModifier2, null, null, null, label, composer, 805306368, 500);
                // Vertical separator of width 1 at full row height, in the same resource color as
                // the horizontal divider, placed between the two buttons.
                Spacers.spacer(Backgrounds.background(FillKt.fillHeight(FillKt.width(companion, 1), 1.0f), ColorResolver.color(2131099769, composer), shape), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(915486100);
                composer.endReplaceGroup();
            }
            PaddingModifier paddingModifier3 = CornerShapes.defaultShape;
            CornerSize cornerSize2 = new CornerSize(0);
            PaddingModifier paddingModifier4 = new PaddingModifier(cornerSize2, cornerSize2, cornerSize2, cornerSize2);
            Modifier modifier4 = ButtonScope.weighted(FillKt.fillHeight(companion, 1.0f));
            // The primary label is built by PairDialogTextButton instead of LabelValueProvider.
            ActionState label2 = LambdaFactory.remember(-144027349, new PairDialogTextButton(this.primaryText), composer);
            TextButtonComposable.render(this.onPrimary, modifier4, false, paddingModifier4, null, null, null, label2, composer, 805306368, 500);
            // The first endNode closes the row and the second closes the column, matching the two
            // startReusableNode calls; dropping either would leave the composer's node nesting
            // unbalanced.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
