/*
 * Holds a fixed set of pairings, each built from one function object and one converter object
 * wrapped in ComposeItemContent or NonNullItemContent. Each pairing is a static field, created
 * once when the registry object is first accessed. The integer arguments pick the variant of each
 * function or converter, so the same class reappears with different numbers. The color pairing is
 * written inline as two lambdas: one turns a ColorValue into a stored value and the other rebuilds
 * it. applyOrFalse runs a SavedStateHolder's save and turns a null input or a null result into
 * false.
 */
package app.registry

import app.converters.MultiCaseLambda
import app.converters.ArgumentConverter
import app.converters.CollectionConverter
import app.converters.TimeoutPolicy
import app.converters.ValueDispatcher
import app.converters.ValueMapper
import app.converters.ValueConverter
import app.converters.ValueMapper2
import app.converters.SecondaryValueMapper
import app.converters.ConverterDispatch
import app.converters.FloatConverterDispatch
import app.converters.ListConverterDispatch
import app.converters.ViewConverterDispatch
import app.converters.ConverterFunction
import app.converters.ValueConverter2
import app.converters.FunctionFor
import app.converters.TextStyleDefaultsFactory
import app.ui2.ComposeItemContent
import app.picker.RoutedFunction2
import app.ads.SwitchedLambda
import app.ads.SwitchDispatcher
import app.ads.SwitchedListFunction
import app.ads.SwitchedCallable
import app.ads.SwitchFunction2
import app.savedstate.SavedStateHolder
import app.savedstate.ValuePredicate
import app.compose.BinaryCallable
import app.functions.PairLambda
import app.layout.lambdas.CastDispatch
import app.layout.ColorValue
import appupdate.api.Updater
import app.cast.ComposeFunction2
import app.cast.CastCallable

object PropertyRegistry {

    @kotlin.jvm.JvmField
    val typePair1 = ComposeItemContent(SwitchedLambda(1), ValueConverter2(3))

    @kotlin.jvm.JvmField
    val typePair2 = ComposeItemContent(ListMapperFunction(0), CollectionConverter(7))

    @kotlin.jvm.JvmField
    val typePair3 = ComposeItemContent(SwitchedListFunction(1), ValueMapper2(7))

    @kotlin.jvm.JvmField
    val typePair4 = ComposeItemContent(CastDispatch(3), ListConverterDispatch(4))

    @kotlin.jvm.JvmField
    val typePair5 = ComposeItemContent(SwitchedListFunction(2), FunctionFor(9))

    @kotlin.jvm.JvmField
    val typePair6 = ComposeItemContent(CountdownState(0), ConverterFunction(6))

    @kotlin.jvm.JvmField
    val typePair7 = ComposeItemContent(
            SwitchFunction2(3),
            CollectionConverter(8)
    )

    @kotlin.jvm.JvmField
    val typePair8 = ComposeItemContent(ComposeFunction2(2), ConverterFunction(8))

    @kotlin.jvm.JvmField
    val typePair9 = ComposeItemContent(DelayPolicy(0.toByte(), 2), ArgumentConverter(7))

    @kotlin.jvm.JvmField
    val typePair10 = ComposeItemContent(BinaryCallable(3), ViewConverterDispatch(4))

    @kotlin.jvm.JvmField
    val typePair11 = ComposeItemContent(SwitchDispatcher(1), ConverterFunction(5))

    @kotlin.jvm.JvmField
    val typePair12 = ComposeItemContent(DelayPolicy(0.toByte(), 0), ArgumentConverter(5))

    @kotlin.jvm.JvmField
    val typePair13 = ComposeItemContent(BinaryCallable(1), CollectionConverter(6))

    @kotlin.jvm.JvmField
    val typePair14 = ComposeItemContent(PairLambda(2), ValueDispatcher(6))

    @kotlin.jvm.JvmField
    val typePair15 = ComposeItemContent(RoutedFunction2(0.toByte(), 2), FloatConverterDispatch(4))

    /**
     * Kotlin runs this block in textual order with the property initializers, so it runs after
     * typePair15 is built and before typePair16; the pair it constructs is not kept in any field.
     */
    init {
        ComposeItemContent(SwitchFunction2(2), SecondaryValueMapper(5))
    }

    @kotlin.jvm.JvmField
    val typePair16 = ComposeItemContent(CastDispatch(2), ListConverterDispatch(3))

    /**
     * The first lambda ignores its ValuePredicate and reads only the color's long bits. The second
     * reverses it and accepts only false or an Int, so any other value makes the cast throw
     * ClassCastException.
     */
    @kotlin.jvm.JvmField
    val colorValueContent = NonNullItemContent(
            { _: ValuePredicate, color: ColorValue ->
                val bits = color.value
                // 16L is stored as false; everything else as its Int form
                if (bits == 16L) false else Updater.fromLong(bits)
            },
            { value: Any? ->
                if (value == false) {
                    // For false, the color is rebuilt from the FALSE_LONG constant rather than
                    // from a number.
                    ColorValue(ColorValue.FALSE_LONG)
                } else {
                    // For example, an input of 5 yields ColorValue(Updater.toLong(5)).
                    ColorValue(Updater.toLong(value as Int))
                }
            }
    )

    /**
     * NonNullItemContent is used here and for typePair18, 19, 22 to 24 and 28 to 30, as for
     * colorValueContent; the other pairs use ComposeItemContent.
     */
    @kotlin.jvm.JvmField
    val typePair17 = NonNullItemContent(ComposeFunction2(1), ValueConverter2(4))

    @kotlin.jvm.JvmField
    val typePair18 = NonNullItemContent(SwitchDispatcher(2), TextStyleDefaultsFactory(3))

    @kotlin.jvm.JvmField
    val typePair19 = NonNullItemContent(JsonTimeoutFunction(0), TimeoutPolicy(4))

    @kotlin.jvm.JvmField
    val typePair20 = ComposeItemContent(PairLambda(3), ValueDispatcher(7))

    @kotlin.jvm.JvmField
    val typePair21 = ComposeItemContent(CountdownState(1), MultiCaseLambda(6))

    @kotlin.jvm.JvmField
    val typePair22 = NonNullItemContent(
            SwitchedCallable(1),
            ValueMapper2(6)
    )

    @kotlin.jvm.JvmField
    val typePair23 = NonNullItemContent(CastCallable(4), ConverterDispatch(3))

    @kotlin.jvm.JvmField
    val typePair24 = NonNullItemContent(SwitchedLambda(2), ViewConverterDispatch(5))

    @kotlin.jvm.JvmField
    val typePair25 = ComposeItemContent(SwitchDispatcher(3), ConverterFunction(7))

    @kotlin.jvm.JvmField
    val typePair26 = ComposeItemContent(DelayPolicy(0.toByte(), 1), ArgumentConverter(6))

    @kotlin.jvm.JvmField
    val typePair27 = ComposeItemContent(BinaryCallable(2), ValueMapper(2))

    @kotlin.jvm.JvmField
    val typePair28 = NonNullItemContent(ConstantFunction(0), ValueConverter(5))

    @kotlin.jvm.JvmField
    val typePair29 = NonNullItemContent(
            RoutedFunction2(0.toByte(), 3), FloatConverterDispatch(5)
    )

    @kotlin.jvm.JvmField
    val typePair30 = NonNullItemContent(
            SwitchFunction2(4),
            SecondaryValueMapper(6)
    )

    /** Saves [value] with [saver]; returns false when the value or the saved result is null. */
    @JvmStatic
    fun <T : SavedStateHolder<Original, Saveable>, Original, Saveable> applyOrFalse(
            value: Original?,
            saver: T,
            scope: ValuePredicate
    ): Any {
        // A null value skips the saver entirely, so save is never called with null.
        if (value != null) {
            val result = saver.save(scope, value)
            if (result != null) {
                // Any non-null result passes through unchanged, so callers receive the saver's own
                // type under the declared Any.
                return result
            }
        }
        // Both null cases end here, so a caller sees the same false for a missing input and for a
        // save that produced null.
        return false
    }

}
