/*
 * Holds shared float animation specs with stiffness 400 and builds enter and exit specs for fading
 * and sliding. The fade, position and size specs are created once, and the position and size specs
 * use a one-pixel threshold on both axes. Each slide builder creates its own spec with that
 * threshold. It pairs the spec with a tag-0 transform lambda that maps the content size to an
 * offset through the caller's function, then nests both inside FadeSpec and EnterSpec or ExitSpec.
 */
package ads.mediation

import app.converters.AnimationSpecs
import app.converters.FiniteSpec
import app.converters.ReferenceSpec
import app.converters.TypedEvaluator
import app.converters.Vector
import app.geometry.PixelOffset
import app.geometry.PixelSize
import app.graphics.PivotOrigin
import app.support.packFloats

object TransitionSpecs {
    // Converts a packed pivot origin to and from a two-component vector.
    @JvmField
    val positionConverter = ReferenceSpec<PivotOrigin, Vector>(
        { origin -> Vector(origin.pivotX, origin.pivotY) },
        { vector -> PivotOrigin(packFloats(vector.x, vector.y)) }
    )

    /**
     * EnterExitSpecLambda and VisibilityNoopLambda return this as their default spec and fall back
     * to it when no fade is declared.
     */
    @JvmField
    val fadeSpec: TypedEvaluator<Float> = AnimationSpecs.floatSpec(stiffness = 400.0f)

    @JvmField
    val positionSpec: TypedEvaluator<PixelOffset>

    @JvmField
    val sizeSpec: TypedEvaluator<PixelSize>

    init {
        // With l = 1 the packed value is 0x0000000100000001, which has 1 in the upper half and 1
        // in the lower half.
        val l = 1L
        // One pixel in both directions as the visibility threshold.
        val packed = l and 0xffffffffL or (l shl 32)
        positionSpec = AnimationSpecs.floatSpec(stiffness = 400.0f, visibilityThreshold = PixelOffset(packed))
        sizeSpec = AnimationSpecs.floatSpec(stiffness = 400.0f, visibilityThreshold = PixelSize(packed))
    }

    /**
     * The default argument is evaluated on each call that omits it, so every such call gets a new
     * spec.
     */
    @JvmStatic
    fun enterFadeSpec(spec: FiniteSpec<Float> = AnimationSpecs.floatSpec(stiffness = 400.0f)): EnterSpec =
        EnterSpec(FadeSpec(fade = SpecHolder(spec)))

    @JvmStatic
    fun exitFadeSpec(spec: FiniteSpec<Float> = AnimationSpecs.floatSpec(stiffness = 400.0f)): ExitSpec =
        ExitSpec(FadeSpec(fade = SpecHolder(spec)))

    @JvmStatic
    fun enterSlideSpec(offset: (Int) -> Int): EnterSpec {
        val l = 1L
        val spec = AnimationSpecs.floatSpec(
            stiffness = 400.0f,
            visibilityThreshold = PixelOffset(l and 0xffffffffL or (l shl 32))
        )
        // RewardedAdLambda tag 0 maps the upper 32-bit half of the size and leaves the lower half
        // of the offset zero.
        val transform = RewardedAdLambda(0, offset)
        return EnterSpec(
            FadeSpec(
                slide = SlideData(
                    transform = transform,
                    transitionSpec = spec
                )
            )
        )
    }

    @JvmStatic
    fun enterVerticalSlideSpec(offset: (Int) -> Int): EnterSpec {
        val l = 1L
        val spec = AnimationSpecs.floatSpec(
            stiffness = 400.0f,
            visibilityThreshold = PixelOffset(l and 0xffffffffL or (l shl 32))
        )
        // IntLongLambda tag 0 maps the lower 32-bit half instead and leaves the upper half of the
        // offset zero.
        val transform = IntLongLambda(0, offset)
        return EnterSpec(
            FadeSpec(
                slide = SlideData(
                    transform = transform,
                    transitionSpec = spec
                )
            )
        )
    }

    /**
     * Built the same way as enterSlideSpec, but it returns an ExitSpec whose transform is
     * SlideOutLambda with tag 0.
     */
    @JvmStatic
    fun exitSlideSpec(offset: (Int) -> Int): ExitSpec {
        val l = 1L
        val spec = AnimationSpecs.floatSpec(
            stiffness = 400.0f,
            visibilityThreshold = PixelOffset(l and 0xffffffffL or (l shl 32))
        )
        val transform = SlideOutLambda(0, offset)
        return ExitSpec(
            FadeSpec(
                slide = SlideData(
                    transform = transform,
                    transitionSpec = spec
                )
            )
        )
    }

    @JvmStatic
    fun exitVerticalSlideSpec(offset: (Int) -> Int): ExitSpec {
        val l = 1L
        val spec = AnimationSpecs.floatSpec(
            stiffness = 400.0f,
            visibilityThreshold = PixelOffset(l and 0xffffffffL or (l shl 32))
        )
        val transform = VerticalSlideOutLambda(0, offset)
        return ExitSpec(
            FadeSpec(
                slide = SlideData(
                    transform = transform,
                    transitionSpec = spec
                )
            )
        )
    }
}
