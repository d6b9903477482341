/*
 * Wraps the dialog body in a card. invoke draws a card with a preferred width of 270, a
 * rounded(14) shape and a color resolved from a resource id. It passes a DetailSection, built from
 * the same seven values, through LambdaFactory.remember as the card's content.
 */
package app.ui.dialog;

import app.layout.lambdas.FillKt;

import app.ads.CardComposable;

import kotlin.Unit;

import androidx.compose.ui.Modifier;
import app.res.ColorResolver;

import app.shape.CornerShapes;
import app.shape.PaddingModifier;

import ui.compose.LambdaFactory;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

public final class HeaderSection implements Function2 {
    public final String title;
    public final String message;
    public final String note;
    public final String secondaryText;
    public final Function0 onSecondary;
    public final Function0 onPrimary;
    public final String primaryText;

    public HeaderSection(String str, String str2, String str3, String str4, Function0 function0, Function0 function02, String str5) {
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
        // Same skip rule as the dialog body: unless the change bits and composer state call for
        // running, skipToGroupEnd keeps the earlier card.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier cardModifier = FillKt.preferredWidth(companion, 270);
            PaddingModifier cardShape = CornerShapes.rounded(14);
            long cardColor = ColorResolver.color(2131099825, composer);
            // A new DetailSection is built on each run of this body from this instance's fields,
            // so the card content always reflects these texts and callbacks.
            CardComposable.render(cardModifier, cardShape, cardColor, 0L, 0.0f, 0.0f, LambdaFactory.remember(1126921492, new DetailSection(this.title, this.message, this.note, this.secondaryText, this.onSecondary, this.onPrimary, this.primaryText), composer), composer, 12582918, 120);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
