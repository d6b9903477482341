/*
 * Groups a second set of unrelated one-argument conversions behind one Function1 type, and
 * `caseIndex` picks which one an instance performs. Each `invoke` call casts `p1` to its branch's
 * type and returns a value, `Unit` or null. The main branches pack floats into a long, offset a
 * cast item's end value, and split link annotations into styled items. Others restore a unit value
 * and rebuild typed text annotations from saved lists, unwrap a context, format a byte as hex, or
 * build an exit transition. The rest pass the argument to library functions. The instance holds
 * only `caseIndex`, and a wrongly typed argument throws ClassCastException.
 */
package app.converters

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import app.animation.TransitionScope
import app.animation.Transitions
import app.cast.CastItem
import app.cast.CastItemBase
import app.compose.state.Actions
import app.frame.FrameItem
import kotlin.Function1
import app.geometry.LongBox
import app.cast.ItemValue
import app.cast.PlaybackMarker
import app.motion.MotionState
import app.serial.Provider
import app.text.AnnotationType
import app.registry.LinkAnnotation
import app.text.ParagraphStyle
import app.registry.PayloadItem
import app.registry.RequestConfig
import app.text.Savers
import app.text.StringAnnotation
import app.text.UrlAnnotation
import app.text.VerbatimTtsAnnotation
import app.units.PackedUnit
import app.units.UnitValue
import app.util.GridSpans
import app.util.UnitMath
import com.chartboost.sdk.impl.fe
import com.chartboost.sdk.impl.ob
import com.chartboost.sdk.impl.rb
import com.chartboost.sdk.impl.t4
import com.chartboost.sdk.impl.v2
import com.chartboost.sdk.impl.w9
import com.chartboost.sdk.impl.y9
import com.google.android.gms.appset.AppSetIdInfo
import com.inmobi.media.E6
import com.inmobi.media.V1

/**
 * Shared function object; [caseIndex] selects which conversion [invoke] performs.
 */
class ValueMapper2(@JvmField val caseIndex: Int): Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Any index above 18, or any negative one, reaches the final else, which requires an
        // AppSetIdInfo argument.
        when (caseIndex) {
            0 -> {
                val value = p1 as FloatBits
                val bits = value.first
                // Example: a first value of 2.0f (0x40000000) and a second of 0.0f give
                // 0x4000000000000000. Without the mask, a negative second float such as -1.0f
                // would sign-extend and fill the high half.
                val bits2 = value.second
                // Raw bits of the first float in the high half, the second in the low half.
                return LongBox((bits.toRawBits().toLong() shl 32) or (bits2.toRawBits().toLong() and 0xffffffffL))
            }

            1 -> {
                val group = p1 as Int
                // Every Int maps to null.
                return null
            }

            2 -> {
                val index = p1 as MotionState.AnimationEvent
                return Unit

            }

            3 -> {
                val item: CastItemBase = p1 as CastItem
                // Uses the item's end value rather than its start. An end of 300 with an offset of
                // 20 gives FrameItem(0, 280), and a missing end value gives null.
                val number = item.endValue()
                return if (number == null) {
                    null
                } else {
                    val offset = item.offset
                    FrameItem(
                        0,
                        number.toInt() - offset.toInt()
                    )
                }
            }

            4 -> {
                val item = p1 as PayloadItem.PayloadItemValue<*>
                val text = item.value
                // A link annotation whose style sets any of its four configs gets a second item
                // over the same start and end. That item carries the plain config. If only a
                // focused, hovered or pressed config is set, a default RequestConfig takes its
                // place.
                if (text is LinkAnnotation) {
                    val style = text.style
                    if (style != null && (style.config != null || style.focusedConfig != null
                                || style.hoveredConfig != null || style.pressedConfig != null)) {
                        val spanStyle =
                            (item.value as LinkAnnotation).style?.config ?: RequestConfig()
                        return androidx.room.OooOO0o_2.OooO0OO(
                            arrayOf(
                                item, PayloadItem.PayloadItemValue(
                                    item.start, item.end, spanStyle
                                )
                            )
                        )
                    }
                }
                // Every other item, including a link whose style sets no config, is returned alone
                // from a one-element array.
                return androidx.room.OooOO0o_2.OooO0OO(arrayOf(item))
            }

            5 -> {
                val block = p1 as Actions.Holder
                // A holder with no action does nothing. Either way the result is `Unit`.
                block.value?.invoke()
                return Unit
            }

            6 -> {
                // The literal false stands for an unspecified unit and returns before the list
                // cast is attempted.
                if (p1 == false) {
                    return PackedUnit(PackedUnit.UNSPECIFIED)
                }
                // The expected layout is [Float, saved unit]. The unit is restored through the
                // unit saver, and its packed form is combined with the float. A null second
                // element leaves `unitValue` null, and the `!!` then throws NullPointerException.
                val list = p1 as List<Any?>
                val floatValue = (list[0] as Float?)!!.toFloat()
                val saved = list[1]
                val saver = Savers.unitValueSaver
                val unitValue = if (saved != null) saver.restore.invoke(saved) as UnitValue else null
                return PackedUnit(UnitMath.combine(unitValue!!.packed, floatValue))
            }

            7 -> {
                // The expected layout is [type, payload, start, end, tag], so start and end sit at
                // indices 2 and 3. A null type, start, end or tag throws at its `!!`.
                val list = p1 as List<Any?>
                val type = (list[0] as AnnotationType?)!!
                val start = (list[2] as Int?)!!
                val end = (list[3] as Int?)!!
                val tag = (list[4] as String?)!!

                // The type's ordinal chooses the saver that restores the payload. For ordinals 0
                // to 5, a false or null payload restores to null and the following `!!` throws, so
                // these types need a saved payload.
                return when (type.ordinal) {
                    0 -> {
                        val payload = list[1]
                        val saver = Savers.paragraphStyleSaver
                        val restored = if (payload != false && payload != null) {
                            (saver.restore as Function1<Any?, Any?>).invoke(payload) as ParagraphStyle
                        } else {
                            null
                        }
                        PayloadItem.PayloadItemValue(start, tag, end, restored!!)
                    }
                    1 -> {
                        val payload = list[1]
                        val saver = Savers.spanStyleSaver
                        val restored = if (payload != false && payload != null) {
                            (saver.restore as Function1<Any?, Any?>).invoke(payload) as RequestConfig
                        } else {
                            null
                        }
                        PayloadItem.PayloadItemValue(start, tag, end, restored!!)
                    }
                    2 -> {
                        val payload = list[1]
                        val saver = Savers.verbatimTtsSaver
                        val restored = if (payload != false && payload != null) {
                            (saver.restore as Function1<Any?, Any?>).invoke(payload) as VerbatimTtsAnnotation
                        } else {
                            null
                        }
                        PayloadItem.PayloadItemValue(start, tag, end, restored!!)
                    }
                    3 -> {
                        val payload = list[1]
                        val saver = Savers.urlAnnotationSaver
                        val restored = if (payload != false && payload != null) {
                            (saver.restore as Function1<Any?, Any?>).invoke(payload) as UrlAnnotation
                        } else {
                            null
                        }
                        PayloadItem.PayloadItemValue(start, tag, end, restored!!)
                    }
                    4 -> {
                        val payload = list[1]
                        val saver = Savers.linkUrlSaver
                        val restored = if (payload != false && payload != null) {
                            (saver.restore as Function1<Any?, Any?>).invoke(payload) as LinkAnnotation.Url
                        } else {
                            null
                        }
                        PayloadItem.PayloadItemValue(start, tag, end, restored!!)
                    }
                    5 -> {
                        val payload = list[1]
                        val saver = Savers.clickableSaver
                        val restored = if (payload != false && payload != null) {
                            (saver.restore as Function1<Any?, Any?>).invoke(payload) as LinkAnnotation.Clickable
                        } else {
                            null
                        }
                        PayloadItem.PayloadItemValue(start, tag, end, restored!!)
                    }
                    6 -> {
                        // The string type needs no saver, because the payload is the annotation
                        // text itself.
                        val text = list[1] as String?
                        PayloadItem.PayloadItemValue(start, tag, end, StringAnnotation(text!!))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            8 -> {
                val context = p1 as Context
                // Unwraps exactly one level. A context that is not a ContextWrapper gives null.
                return if (context is ContextWrapper) context.baseContext else null
            }
            // Masking with 0xFF maps the signed byte into 0..255 before formatting. Byte -1
            // becomes 255, giving "0xFF". Byte 10 gives "a", which is uppercased and padded to
            // "0x0A".
            9 -> return "0x" + ((p1 as Byte).toInt() and 0xFF)
                .toString(16)
                .uppercase().padStart(2, '0')

            10 -> {
                val scope = p1 as TransitionScope
                // Builds the exit transition from ReferenceSpec(6), whatever the scope.
                return Transitions.exitTransition(ReferenceSpec(6))
            }

            11 -> {
                val index = p1 as Long
                // Every Long maps to `Unit`.
                return Unit
            }

            12 -> {
                val builder = p1 as PlaybackMarker
                // The result is the same for every marker passed in.
                return ItemValue(GridSpans.of(2))
            }

            // Indices 13 to 18 pass the cast argument to library functions and return their
            // results unchanged.
            13 -> return fe.a(p1 as Provider)
            14 -> return rb.a(p1 as ob)
            15 -> return t4.a(p1 as View)
            16 -> return v2.a(p1 as String)
            17 -> return w9.a(p1 as y9)
            18 -> return E6.a(p1 as Int)
            else -> return V1.a(p1 as AppSetIdInfo)
        }

    }
}
