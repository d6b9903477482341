/*
 * Static helpers that turn ad data into internal objects: they parse click, markup, size and price
 * JSON, map a native ad source, chain a request builder, convert between pixels and dp, decode a
 * Base64 tiled background and wrap a response as a WebView resource. Nothing here keeps per-call
 * state; the companion only holds two mutable -1 sentinels and prebuilt lambda instances. The
 * strict parsers catch every exception, record its message through ParseErrors and return null,
 * while the lenient ones fall back to defaults. The conversion helpers read density from the given
 * context's display metrics, so results depend on the device.
 */
package app.core

import SheetState.ResultCode
import dramerex.a21
import dramerex.b71
import dramerex.c71
import dramerex.cd3
import dramerex.fh1
import dramerex.g2
import dramerex.gt1
import dramerex.i8
import dramerex.it1
import dramerex.jr0
import dramerex.k61
import dramerex.kv0
import dramerex.mi3
import dramerex.mv0
import dramerex.o9
import dramerex.og3
import dramerex.q9
import dramerex.qw2
import dramerex.s23
import dramerex.ts2
import dramerex.ur2
import dramerex.wf1
import dramerex.xv

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.webkit.WebResourceResponse
import android.widget.FrameLayout

import api.AdChoicePosition
import api.AdRequestSpec
import api.ValuePrecision

import com.google.gson.JsonObject

import java.io.ByteArrayInputStream
import java.util.Locale
import java.util.Optional

import kotlin.math.roundToInt

abstract class AdResponseMapper {
    companion object {
        /**
         * Starts at -1; as a public var with no synchronization, any write is seen by every reader
         * of this field.
         */
        @JvmField
        var unsetTimestamp: Long = -1L
        @JvmField
        var unsetDuration: Long = -1L

        /**
         * Each instance is created once when the companion loads and is then shared; instances of
         * the same class differ only by the integer passed in.
         */
        @JvmField
        val mapperLambda0 = MapperLambdas(0)
        @JvmField
        val parserLambda0 = ParserLambdas(0)
        @JvmField
        val converterLambda0 = ConverterLambdas(0)
        @JvmField
        val factoryLambda2 = FactoryLambdas(2)
        @JvmField
        val callbackLambda0 = CallbackLambdas(0)
        @JvmField
        val converterLambda1 = ConverterLambdas(1)
        @JvmField
        val mapperLambda2 = MapperLambdas(2)
        @JvmField
        val factoryLambda3 = FactoryLambdas(3)
        @JvmField
        val defaultProvider = DefaultProvider()
        @JvmField
        val parserLambda2 = ParserLambdas(2)
        @JvmField
        val defaultFactory = DefaultFactory()
        @JvmField
        val listenerLambda2 = ListenerLambdas(2)
        @JvmField
        val handlerLambda1 = HandlerLambdas(1)
        @JvmField
        val callbackLambda1 = CallbackLambdas(1)
        @JvmField
        val actionLambda2 = ActionLambdas(2)
        @JvmField
        val actionLambda0 = ActionLambdas(0)

        // Every write first prepares the builder, then sets one field on the message it holds.
        @JvmStatic
        fun populateTraceMeta(mv: mv0, traceMetaSet: mi3) {
            // The first part of the set is read once and feeds three fields plus the enum code
            // written last.
            val a = traceMetaSet.a
            val builder = mv.a
            builder.b()
            (builder.b as kv0).s(a.a)
            builder.b()
            (builder.b as kv0).c(a.b)
            builder.b()
            (builder.b as kv0).r(a.g)
            val b1 = traceMetaSet.b.b
            builder.b()
            (builder.b as kv0).l(b1)
            builder.b()
            (builder.b as kv0).m(traceMetaSet.c.d)
            builder.b()
            (builder.b as kv0).n(traceMetaSet.c.e)
            val e1 = traceMetaSet.b.e
            builder.b()
            // This field and the final enum field go through static calls on kv0 that take the
            // message as first argument, unlike the member setters around them.
            kv0.OooOOo(builder.b as kv0, e1)
            val c = traceMetaSet.d.c
            builder.b()
            (builder.b as kv0).h(c)
            builder.b()
            (builder.b as kv0).b(traceMetaSet.d.b)
            // The code is turned into its number before storage, so the message carries an int
            // rather than the enum object.
            val code = EnumCodes.codeOf(a.c)
            builder.b()
            kv0.OooOOOO(builder.b as kv0, TraceEnumNumbers._getNumber(code))
        }

        @JvmStatic
        fun buildAdRequest(
            valueSource: ValueSource,
            adRequest: AdRequestSpec,
            clock: qw2?,
            requestId: String,
            inspectorAdLifecycleMonitorFactory: c71,
            flags: jr0
        ): ValueSource {
            // A fresh monitor is built per call from the factory's four fields plus this request's
            // clock, spec and id; a null clock is passed on as is.
            val lifecycleMonitor = b71(
                inspectorAdLifecycleMonitorFactory.a,
                clock,
                Optional.of(adRequest),
                requestId,
                false,
                inspectorAdLifecycleMonitorFactory.b,
                inspectorAdLifecycleMonitorFactory.c,
                inspectorAdLifecycleMonitorFactory.d,
                Optional.empty<Any>()
            )
            // Each step returns a ValueSource that the next step is called on, so the result is
            // whatever the final resolveItem returns; new ur2, fh1 and ts2 instances are made per
            // call.
            return valueSource
                .resolveRequest(adRequest)
                .resolveEntry(clock)
                .resolveToken(ur2())
                .resolveWithPayload(fh1())
                .resolve(lifecycleMonitor)
                .resolveFlag(false)
                .resolveSlot(ts2())
                .fetch()
                .toggle(true)
                .resolveItem(i8(flags))
        }

        @JvmStatic
        fun mapNativeAd(nativeAdMapper: NativeAdSource, adChoicePlacement: AdChoicePosition): it1 {
            return it1().apply {
                // Type and the value 6 are fixed for every native ad mapped here, whatever the
                // source holds.
                b = gt1.NATIVE
                a = 6

                // Only the first image is used; a null or empty list leaves f null, and a missing
                // URI becomes Uri.EMPTY rather than null.
                val image = nativeAdMapper.getImages()?.firstOrNull() as NativeAdImage?
                f = image?.let {
                    wf1(
                        it.getDrawable(),
                        it.getUri() ?: Uri.EMPTY,
                        it.getScale(),
                        it.getWidth(),
                        it.getHeight()
                    )
                }

                val imageScaleItem2 = nativeAdMapper.getIcon()
                g = imageScaleItem2?.let {
                    wf1(
                        it.getDrawable(),
                        it.getUri() ?: Uri.EMPTY,
                        it.getScale(),
                        it.getWidth(),
                        it.getHeight()
                    )
                }

                // Text fields are gathered under fixed keys so the loop below can drop the ones
                // that are absent.
                val txtSet = mapOf(
                    Pair("headline", nativeAdMapper.getHeadline()),
                    Pair("body", nativeAdMapper.getBody()),
                    Pair("advertiser", nativeAdMapper.getAdvertiser()),
                    Pair("call_to_action", nativeAdMapper.getCallToAction()),
                    Pair("store", nativeAdMapper.getStore()),
                    Pair("price", nativeAdMapper.getPrice())
                )

                // Null values are skipped, so d only gains keys that have text: a headline "Buy"
                // with a null body adds just "headline".
                for ((k, v) in txtSet) {
                    if (v != null) {
                        d[k] = v
                    }
                }

                k = nativeAdMapper.getContent()
                // An og3 is attached only when the source reports video content; otherwise m is
                // cleared to null.
                m = if (nativeAdMapper.getHasVideoContent()) og3() else null
                r = nativeAdMapper.getExtras()
                s = nativeAdMapper.getSettings()
                t = nativeAdMapper.getOptions()
                u = adChoicePlacement
            }
        }

        @JvmStatic
        fun parseClickConfig(json: JsonObject): cd3 {
            var autoTime: s23? = null
            // The key is optional; its value is uppercased with Locale.ROOT before the enum
            // lookup, so "x" is looked up as "X" regardless of device locale.
            if (json.has("video_auto_play_start_time")) {
                val raw = json.get("video_auto_play_start_time").asString
                try {
                    autoTime = s23.valueOf(raw.uppercase(Locale.ROOT))
                } catch (e: IllegalArgumentException) {
                    // An unknown name is rethrown as a general Exception that names this class and
                    // the raw value, keeping the original as cause.
                    throw Exception(
                        TextJoiner.join("Invalid for value enum ", AdResponseMapper::class.java.name, ": ", raw),
                        e
                    )
                }
            }

            // When url_mapping is absent both lets below are skipped, leaving clickUrl null and
            // interactions empty.
            val urlObj = xv.a(json, "url_mapping", null as JsonObject?)
            val clickUrl = urlObj?.let { xv.a(it, "click_url", "") }

            val interactions = mutableListOf<String>()
            // Elements are converted to strings and any null results are left out of the list.
            urlObj?.let { mapping ->
                xv.e(mapping, "interaction_types")?.mapNotNullTo(interactions) { it.asString }
            }

            val clickHoldSeconds = xv.a(json, "required_screen_hold_sec", 0)

            return cd3(
                clickHoldSeconds,
                autoTime,
                clickUrl,
                interactions
            )
        }

        @JvmStatic
        fun parseAdMarkup(json: JsonObject, resultCode: ResultCode): k61 {
            // Each of the three values is null when its key is absent.
            val adHtmlString = json.get("ad_html")?.asString
            val adBaseUrlString = json.get("ad_base_url")?.asString
            val adJson = json.get("ad_json")?.asJsonObject

            // ad_mid of the first entry in "ads"
            val adMid = xv.e(json.get("ad_json")?.asJsonObject, "ads")
                ?.let { xv.a(it, 0) }
                ?.let { xv.a(it, "ad_mid", "") }

            // True when the first ad of the first slot carries a non-blank ad_mid
            val hasValidBid = json.get("ad_json")?.let { adJsonElement ->
                xv.e(adJsonElement.asJsonObject, "slots")
                    ?.let { xv.a(it, 0) }
                    ?.let { xv.e(it, "ads") }
                    ?.let { xv.a(it, 0) }
                    ?.let { firstAd -> !xv.a(firstAd, "ad_mid", "").isBlank() }
            } ?: false

            return k61(
                adHtmlString,
                resultCode,
                adBaseUrlString,
                adJson,
                adMid,
                hasValidBid
            )
        }

        /**
         * Width and height are required; a missing is_fluid_height counts as false.
         */
        @JvmStatic
        fun parseAdSize(json: JsonObject): g2? {
            return try {
                g2(
                    json.get("width").asInt,
                    json.get("height").asInt,
                    json.get("is_fluid_height")?.asBoolean ?: false
                )
            } catch (e: Exception) {
                // A missing key makes the asInt call fail, which lands here; the exception's class
                // name stands in when it has no message.
                ParseErrors.forException(e).messages.add(e.message ?: e.javaClass.name)
                null
            }
        }

        @JvmStatic
        fun parsePrice(json: JsonObject): o9? {
            return try {
                val typeNum = json.get("type_num").asInt
                // An unknown type number throws inside the try, so it is caught below and the
                // whole price becomes null.
                val type = q9.c.get(typeNum) as q9?
                    ?: throw Exception(
                        ErrorMessages.format(typeNum, "Invalid for value enum ", q9.b.javaClass.name, ": ")
                    )
                val value = json.get("value").asLong
                // Only 1, 2 and 3 map to known precisions; 0 or any other number becomes UNKNOWN.
                val precision = when (json.get("precision_num").asInt) {
                    1 -> ValuePrecision.ESTIMATED
                    2 -> ValuePrecision.PUBLISHER_PROVIDED
                    3 -> ValuePrecision.PRECISE
                    else -> ValuePrecision.UNKNOWN
                }
                // Currency is required, so a missing key also makes the result null.
                val currency = json.get("currency").asString
                o9(type, value, precision, currency)
            } catch (e: Exception) {
                ParseErrors.forException(e).messages.add(e.message ?: e.javaClass.name)
                null
            }
        }

        /**
         * Never returns null: a missing or unreadable value becomes 0, and unmatched strings
         * become UNKNOWN.
         */
        @JvmStatic
        fun parsePriceLenient(json: JsonObject): o9 {
            val type = xv.a(json, "type", "")
            val precision = xv.a(json, "precision", "")
            val currency = xv.a(json, "currency", "")

            var priceValue = try {
                json.get("value").asLong
            } catch (e: Exception) {
                0L
            }

            // Strings match case-sensitively, so "cpm" gives UNKNOWN. Arguments run in order, so
            // the ONE_PIXEL division happens before priceValue is read: 2500 becomes 2, as integer
            // division truncates.
            return o9(
                when (type) {
                    "ONE_PIXEL" -> q9.ONE_PIXEL.also { priceValue /= 1000 }
                    "CPM" -> q9.CPM
                    "CPC" -> q9.CPC
                    else -> q9.UNKNOWN
                },
                priceValue,
                when (precision) {
                    "PRECISE" -> ValuePrecision.PRECISE
                    "ESTIMATED" -> ValuePrecision.ESTIMATED
                    "PUBLISHER_PROVIDED" -> ValuePrecision.PUBLISHER_PROVIDED
                    else -> ValuePrecision.UNKNOWN
                },
                currency
            )
        }

        @JvmStatic
        fun remapCode(code: Int): Int {
            return CodeRemapper.remap(code, 3, 2, 1, 10)
        }

        @JvmStatic
        fun hashKey(input: String, seed: Int): Int {
            return HashCodes.combine(seed, 31, input)
        }

        @JvmStatic
        fun Context.pxToDp(px: Int): Int {
            // Rounds to the nearest int: 301 px at density 2.0 is 150.5 and gives 151.
            return (px / getDisplayMetrics().density).roundToInt()
        }

        @JvmStatic
        fun Context.dpToPx(dp: Int): Int {
            // Truncates instead of rounding: 3 dp at density 1.5 is 4.5 px and gives 4, so a round
            // trip through pxToDp may not return the start value.
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), getDisplayMetrics()).toInt()
        }

        @JvmStatic
        fun Context.getDisplayMetrics(): DisplayMetrics {
            return resources.displayMetrics
        }

        @JvmStatic
        fun getContentPositionDp(activity: Activity): Pair<Int, Int> {
            // A missing window or content view yields (0, 0); top and bottom are relative to the
            // view's parent.
            val contentView = activity.window?.findViewById<View>(android.R.id.content)
            val contentLocation = (contentView?.let { Pair(it.top, it.bottom) } ?: Pair(0, 0))

            val pix1 = contentLocation.first
            val pix2 = contentLocation.second
            val density = activity.resources.displayMetrics.density
            val topDp = (pix1 / density).roundToInt()
            val bottomDp = (pix2 / density).roundToInt()
            return Pair(topDp, bottomDp)
        }

        @JvmStatic
        fun getContentSizeDp(activity: Activity): Pair<Int, Int> {
            // Before the first layout pass the view reports zero width and height, giving (0, 0)
            // as well.
            val contentView = activity.window?.findViewById<View>(android.R.id.content)
            val contentSize = (contentView?.let { Pair(it.width, it.height) } ?: Pair(0, 0))

            val pix1 = contentSize.first
            val pix2 = contentSize.second
            val density = activity.resources.displayMetrics.density
            val widthDp = (pix1 / density).roundToInt()
            val heightDp = (pix2 / density).roundToInt()
            return Pair(widthDp, heightDp)
        }

        @JvmStatic
        fun convertRectToDp(context: Context, px: Rect): Rect {
            val density = context.getDisplayMetrics().density

            // Edges are rounded one by one, so dp width can differ from the rounded pixel width:
            // at density 2, left 1 and right 4 give 1 and 2, width 1, while 3 px of width rounds
            // to 2.
            val left = (px.left / density).roundToInt()
            val top = (px.top / density).roundToInt()
            val right = (px.right / density).roundToInt()
            val bottom = (px.bottom / density).roundToInt()

            val dp = Rect(left, top, right, bottom)
            return dp
        }

        @JvmStatic
        fun setBase64Background(context: Context, target: FrameLayout, encoded: String) {
            // Click and focus are cleared before the early returns, so they are off even when no
            // background is set.
            target.isClickable = false
            target.isFocusable = false
            if (TextUtils.isEmpty(encoded)) return

            // The application context is preferred, falling back to the given context when it is
            // null.
            val appContext = context.applicationContext ?: context
            val res: Resources = appContext.resources ?: return
            val metrics: DisplayMetrics = res.displayMetrics ?: return

            // Invalid Base64 returns quietly and leaves the existing background in place.
            val raw: ByteArray = try {
                Base64.decode(encoded, Base64.DEFAULT)
            } catch (e: IllegalArgumentException) {
                return
            }

            val bitmap = BitmapFactory.decodeByteArray(raw, 0, raw.size)
            val drawable = BitmapDrawable(res, bitmap).apply {
                // Target density sets how the bitmap scales on this screen; REPEAT tiles it across
                // the view instead of stretching it.
                setTargetDensity(metrics.densityDpi)
                setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
            }
            target.background = drawable
        }

        @JvmStatic
        fun invokeIfNotBlank(content: String, block: (String) -> Any?): Any? {
            // Blank input, whether empty or whitespace only, returns null without calling block,
            // which callers cannot tell apart from block returning null.
            if (!content.isBlank()) {
                return block(content)
            }
            return null
        }

        // Mime type and charset come from the Content-Type header, falling back to text/html and UTF-8.
        @JvmStatic
        fun a21.toWebResourceResponse(): WebResourceResponse {
            val headers = c
            // Header names match case-insensitively and the first match wins.
            val headerValue = headers.entries
                .firstOrNull { it.key.equals("Content-Type", ignoreCase = true) }
                ?.value

            var contentType = "text/html"
            var charset = "UTF-8"
            if (headerValue != null) {
                // For "text/plain; charset=utf-8" this yields type "text/plain" and charset
                // "UTF-8"; a media type without a slash keeps text/html.
                val parts = headerValue.split(";")
                val mediaType = parts.firstOrNull()?.trim()
                if (mediaType != null && mediaType.contains("/")) {
                    contentType = mediaType
                }
                val charsetPart = parts.drop(1)
                    .firstOrNull { it.trim().startsWith("charset=", ignoreCase = true) }
                if (charsetPart != null) {
                    // The startsWith check guarantees an '=' here, so the value is the text after
                    // it, trimmed and uppercased.
                    val value = charsetPart.substringAfter("=", charsetPart).trim().uppercase(Locale.ROOT)
                    if (value.isNotEmpty()) {
                        charset = value
                    }
                }
            }

            // WebResourceResponse rejects an empty reason phrase, so a null or empty b becomes
            // "OK".
            val reason = b.let { if (it.isNullOrEmpty()) "OK" else it }

            // a goes into the status-code slot and the full header map is passed on; with no body
            // d, the data stream is null.
            return WebResourceResponse(
                contentType,
                charset,
                a,
                reason,
                headers,
                d?.let { ByteArrayInputStream(it.a) }
            )
        }
    }
}
