/*
 * Runs one of three callbacks chosen by kind. Kind 0 is a composable modifier factory. It resolves
 * the captured style for the layout direction and resolves a typeface state through the font
 * resolver. It keeps a remembered LineSizeCache current and returns a layout modifier backed by a
 * MinSizeLayout over that cache. Kind 1 moves a text field's selection and reports whether it
 * changed. The remaining kind measures a child with a minimum height read from a captured length
 * supplier.
 */
package app.ads.render

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import callbacks.Callback3
import common.Defaults
import fields.FieldState
import fonts.FontSet
import fonts.Weight
import helpers.PlaceAction
import input.FieldValue
import layout.LayoutModifiers
import layout.MeasureHost
import layout.MeasureTarget
import offsets.RangeMath
import platform.Locals
import state.StateHolder
import styles.StyleDefaults
import text.StyleSpec
import ui.Decoration
import units.DensityInfo
import units.Length
import units.LimitMath
import units.SizeLimits
import units.WritingDirection

class Function3Lambda(
    val kind: Int,
    val captured: Any?,
) : Callback3 {
    @OptIn(InternalComposeApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(param1: Any?, param2: Any?, param3: Any?): Any? {
        return when (kind) {
            0 -> {
                param1 as Decoration?
                val composer = param2 as Composer
                param3 as Int
                // Each rememberedValue read below takes the next slot in this group. The four
                // reads must keep this order and count on every composition, or the casts receive
                // values of the wrong type.
                composer.startReplaceGroup(1582736677)
                val density = composer.consume(Locals.density) as DensityInfo
                val fontResolver = composer.consume(Locals.fontResolver) as FontSet.Resolver
                val direction = composer.consume(Locals.layoutDirection) as WritingDirection
                val style = captured as StyleSpec
                val styleChanged = composer.changed(style) or composer.changed(direction.ordinal)
                var resolvedValue = composer.rememberedValue()
                if (styleChanged || resolvedValue === Composer.Empty) {
                    resolvedValue = StyleDefaults.resolve(style, direction)
                    composer.updateRememberedValue(resolvedValue)
                }
                val resolvedStyle = resolvedValue as StyleSpec
                val fontChanged = composer.changed(fontResolver) or composer.changed(resolvedStyle)
                var typefaceValue = composer.rememberedValue()
                if (fontChanged || typefaceValue === Composer.Empty) {
                    val span = resolvedStyle.span
                    val family = span.family
                    val weight = span.weight
                    val slant = span.slant
                    val synthesis = span.synthesis
                    // A missing weight, slant or synthesis falls back to Weight.Default, 0 or
                    // 65535. The result is a StateHolder whose current value is read on each pass.
                    typefaceValue = fontResolver.resolve(
                        family,
                        weight ?: Weight.Default,
                        slant?.value ?: 0,
                        synthesis?.value ?: 65535
                    )
                    composer.updateRememberedValue(typefaceValue)
                }
                val typeface = typefaceValue as StateHolder
                var cacheValue = composer.rememberedValue()
                // The cache is created once and then mutated in place. It starts from the raw
                // captured style, so the check below re-measures whenever the resolved style
                // differs from it.
                if (cacheValue === Composer.Empty) {
                    val currentTypeface = typeface.value
                    val created = LineSizeCache()
                    cacheValue = created
                    created.direction = direction
                    created.density = density
                    created.fontResolver = fontResolver
                    created.style = style
                    created.typeface = currentTypeface
                    created.measured = TextMeasures.measure(style, density, fontResolver)
                    composer.updateRememberedValue(cacheValue)
                }
                val cache = cacheValue as LineSizeCache
                val currentTypeface = typeface.value
                // re-measure only when one of the inputs changed
                if (direction != cache.direction || density != cache.density ||
                    fontResolver != cache.fontResolver || resolvedStyle != cache.style ||
                    currentTypeface != cache.typeface
                ) {
                    cache.direction = direction
                    cache.density = density
                    cache.fontResolver = fontResolver
                    cache.style = resolvedStyle
                    cache.typeface = currentTypeface
                    cache.measured = TextMeasures.measure(resolvedStyle, density, fontResolver)
                }
                val root = Decoration.Root.INSTANCE
                // An in-place update keeps the same instance, so changedInstance stays false and
                // the existing MinSizeLayout reads the updated fields.
                val cacheChanged = composer.changedInstance(cache)
                var layoutValue = composer.rememberedValue()
                if (cacheChanged || layoutValue === Composer.Empty) {
                    layoutValue = MinSizeLayout(cache)
                    composer.updateRememberedValue(layoutValue)
                }
                // The layout is applied to Decoration.Root and returned. The Decoration argument
                // is only type-checked.
                val result = LayoutModifiers.layout(root, layoutValue as Callback3)
                composer.endReplaceGroup()
                result
            }
            1 -> {
                val startArg = param1 as Int
                val endArg = param2 as Int
                val overlay = param3 as Boolean
                val media = captured as FieldState
                val options0 = startArg
                val options1 = endArg
                val options2 = overlay

                // Arguments are start, end and overlay. When overlay is false, both offsets first
                // go through offsetMapping.translate; when true, they are used as given.
                val offsetOne = if (options2) options0 else media.offsetMapping.translate(options0)
                val offsetTwo = if (options2) options1 else media.offsetMapping.translate(options1)

                if (!media.enabled) {
                    false
                } else {
                    // The selection packs start in the high 32 bits and end in the low 32.
                    // Example: (3 shl 32) or 7 means start 3, end 7, so a request for 3 and 7
                    // returns false with no change.
                    val now = media.value.selection
                    val xOff = (now shr 32).toInt()
                    val yOff = (now and 0xFFFF_FFFFL).toInt()

                    val hit = offsetOne == xOff && offsetTwo == yOff
                    if (hit) {
                        false
                    } else {
                        val minOff = minOf(offsetOne, offsetTwo)
                        val maxOff = maxOf(offsetOne, offsetTwo)

                        // The ordered pair is checked against the text length. With 5 characters,
                        // offsets 2 and 9 fail: the controller stops selecting, shows no handles,
                        // and false is returned.
                        if (minOff < 0 || maxOff > media.value.content.text.length) {
                            media.selectionController.apply {
                                setSelecting(false)
                                setHandleMode(HandleMode.None)
                            }
                            false
                        } else {
                            // A non-empty range that is not an overlay starts a selection.
                            // Collapsed or overlay ranges clear selection mode instead.
                            if (!options2 && offsetOne != offsetTwo) {
                                media.selectionController.startSelection(true)
                            } else {
                                media.selectionController.apply {
                                    setSelecting(false)
                                    setHandleMode(HandleMode.None)
                                }
                            }

                            // The new value keeps the content and packs the offsets in the given
                            // order, so start may exceed end.
                            media.handlers.onValueChange.invoke(
                                FieldValue(media.value.content, RangeMath.pack(offsetOne, offsetTwo), null)
                            )
                            true
                        }
                    }
                }
            }
            else -> {
                val scope = param1 as MeasureHost
                val measurable = param2 as MeasureTarget
                val limits = param3 as SizeLimits
                // The supplier is read on every measure pass. A length that Length.same matches
                // with NaN gives 0 before constrainHeight clamps it to the limits.
                val minLength = ((captured as () -> Any?).invoke() as Length).value
                val packedLimits = limits.value
                val minHeight = LimitMath.constrainHeight(
                    if (!Length.same(minLength, Float.NaN)) scope.toPixels(minLength) else 0,
                    packedLimits
                )
                // The child is measured with limits copied from the incoming ones, with minHeight
                // passed in. The layout then takes exactly the child's width and height.
                val placeable = measurable.measure(SizeLimits.copy(limits.value, 0, 0, minHeight, 0, 11))
                val width = placeable.width
                val height = placeable.height
                val place = PlaceAction(placeable, 1)
                scope.layout(width, height, Defaults.EMPTY, place)
            }
        }
    }
}
