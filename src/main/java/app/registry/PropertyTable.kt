/*
 * Holds five more function-and-converter pairings wrapped in ComposeItemContent, exposed as static
 * fields built once on first access to the object, in the same form as those in PropertyRegistry.
 */
package app.registry

import app.cast.CastCallable
import app.converters.ValueMapper
import app.converters.ValueConverter
import app.converters.ConverterDispatch
import app.converters.FloatConverterDispatch
import app.converters.ItemConverter
import app.picker.RoutedFunction2
import app.ui.ComposableContentLambda
import app.ui2.ComposeItemContent

object PropertyTable {

    @kotlin.jvm.JvmField
    val pairEntry1 = ComposeItemContent(ComposableContentLambda(0.toByte(), 1), ValueMapper(3))

    /**
     * ConstantFunction(1) here and ConstantFunction(0) in typePair28 differ only by their integer
     * argument, as do ListMapperFunction(1) below and ListMapperFunction(0) in typePair2.
     */
    @kotlin.jvm.JvmField
    val pairEntry2 = ComposeItemContent(ConstantFunction(1), ValueConverter(6))

    @kotlin.jvm.JvmField
    val pairEntry3 =
        ComposeItemContent(RoutedFunction2(0.toByte(), 4), FloatConverterDispatch(6))

    @kotlin.jvm.JvmField
    val pairEntry4 = ComposeItemContent(ListMapperFunction(1), ItemConverter(7))

    @kotlin.jvm.JvmField
    val pairEntry5 = ComposeItemContent(CastCallable(5), ConverterDispatch(4))
}
