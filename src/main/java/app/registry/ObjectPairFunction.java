/*
 * Implements a two-argument function whose branch is fixed by mode at construction. Mode 0 packs
 * the two Float components of a FloatPair into an array for androidx.room.OooOO0o_2.OooO0OO. Mode
 * 1 turns a LocaleWrapper into its language tag. Mode 2 resolves the fields of a RequestConfig one
 * by one through ComposeDefaults.resolve with the first argument, then hands the fourteen results
 * to the same OooO0OO call. Every other mode, including the 3 set by the one-argument constructor,
 * renders PreviewDialog with the first argument as composer and returns Unit.INSTANCE.
 */
package app.registry;

import kotlin.jvm.functions.Function2;
import app.geometry.FloatPair;
import kotlin.Unit;
import app.locale.LocaleTag;
import app.locale.LocaleWrapper;
import app.picker.ComposeKeys;
import app.resolve.ResolveKey;
import app.savedstate.ValuePredicate;
import app.scrollspec.ColorValue;
import app.scrollspec.OptionalValue;
import app.sizing.SizedBox;
import app.style.ButtonTextColor;
import app.ui.dialog.PreviewDialogKt;

/**
 * Two-argument function whose behaviour is selected by the mode field.
 */
public final class ObjectPairFunction implements Function2 {

    /**
     * Read on every invoke call; values other than 0, 1 and 2 all take the default branch.
     */
    public final int mode;

    // Constructor for mode 3 (ignores int parameter)
    public ObjectPairFunction(int unused) {
        // The int argument is discarded, so instances built this way always take the default
        // branch.
        this.mode = 3;
    }

    // Constructor taking an explicit mode
    public ObjectPairFunction(byte ignored, int mode) {
        // The byte argument is discarded; only mode decides the branch.
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        switch (mode) {
            case 0:
                // Save a float pair as the list of its two components
                ValuePredicate animValue = (ValuePredicate) param1;
                // A param2 that is not a FloatPair makes this cast throw ClassCastException; x
                // goes first and y second in the array handed on below.
                Float x = ((FloatPair) param2).x;
                Float y = ((FloatPair) param2).y;
                return androidx.room.OooOO0o_2.OooO0OO(new Float[]{x, y});

            case 1:
                // Save a locale wrapper as its language tag
                ValuePredicate animVal = (ValuePredicate) param1;
                Object localeWrapper = param2;  // LocaleWrapper
                // Locale.toLanguageTag gives a BCP 47 tag, for example "en-US" for a United States
                // English locale.
                return ((LocaleWrapper) localeWrapper).locale.toLanguageTag();

            case 2:
                // Resolve every field of the config with its matching key
                ValuePredicate val = (ValuePredicate) param1;
                RequestConfig params = (RequestConfig) param2;
                // The config clock's current reading is wrapped in a ColorValue and resolved under
                // titleStyle, the same key used for tint below.
                long duration = params.clock.now();
                ColorValue durationValue = new ColorValue(duration);
                ValueKey titleKey = ComposeDefaults.titleStyle;
                Object result = ComposeDefaults.resolve(durationValue, titleKey, val);
                SizedBox sizesValue = new SizedBox(params.durations);
                ValueKey bodyStyle = ComposeDefaults.bodyStyle;
                Object resultSizes = ComposeDefaults.resolve(sizesValue, bodyStyle, val);
                ButtonTextColor iconRes = ButtonTextColor.defaultColor;
                ResolveKey titleKey2 = ComposeDefaults.titleKey;
                Object titleResult = ComposeDefaults.resolve(params.title, titleKey2, val);
                ResolveKey contentDescriptionKey = ComposeDefaults.bodyKey;
                Object subtitleResult = ComposeDefaults.resolve(params.subtitle, contentDescriptionKey, val);
                ResolveKey iconResKey = ComposeDefaults.iconKey;
                Object iconResResult = ComposeDefaults.resolve(params.icon, iconResKey, val);
                // This -1 and labelText go into the array as they are, without passing through
                // resolve.
                Integer iconResInt = Integer.valueOf(-1);
                String iconContentDescription = params.labelText;
                SizedBox iconSizesValue = new SizedBox(params.sizes);
                Object iconSizesResult = ComposeDefaults.resolve(iconSizesValue, ComposeDefaults.bodyStyle, val);
                ResolveKey colorKey = ComposeDefaults.colorKey;
                Object colorResult = ComposeDefaults.resolve(params.color, colorKey, val);
                ResolveKey sizeKey = ComposeDefaults.sizeKey;
                Object sizeResult = ComposeDefaults.resolve(params.size, sizeKey, val);
                LocaleTag localeTag = LocaleTag.defaultTag;
                ResolveKey localeKey = ComposeDefaults.weightKey;
                Object localeResult = ComposeDefaults.resolve(params.weight, localeKey, val);
                ColorValue tintValue = new ColorValue(params.tint);
                ValueKey tintKey = ComposeDefaults.titleStyle;
                Object tintResult = ComposeDefaults.resolve(tintValue, tintKey, val);
                ResolveKey shapeKey = ComposeDefaults.shapeKey;
                Object shapeResult = ComposeDefaults.resolve(params.shape, shapeKey, val);
                OptionalValue offsetKey = OptionalValue.defaultValue;
                ResolveKey labelKey = ComposeDefaults.labelKey;
                Object labelResult = ComposeDefaults.resolve(params.label, labelKey, val);
                // Collect the resolved values
                Object[] argsArray = new Object[]{result, resultSizes, titleResult, subtitleResult,
                    iconResResult, iconResInt, iconContentDescription, iconSizesResult,
                    colorResult, sizeResult, localeResult, tintResult,
                    shapeResult, labelResult};
                // The array order fixes each value's position: duration, durations, title,
                // subtitle, icon, -1, labelText, sizes, color, size, weight, tint, shape, label.
                return androidx.room.OooOO0o_2.OooO0OO(argsArray);

            default:
                // Composable lambda: (composer, changed) -> Unit
                androidx.compose.runtime.OooO00o_2 composer = (androidx.compose.runtime.OooO00o_2) param1;
                ((Integer) param2).getClass();
                PreviewDialogKt.PreviewDialog(ComposeKeys.keyOf(1), composer);
                // Unit.INSTANCE is the Kotlin value for a function with no useful result.
                return Unit.INSTANCE;
        }
    }
}
