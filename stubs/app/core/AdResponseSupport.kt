/* Stand-ins for internals of the Google Mobile Ads SDK the app had shrunk into its code, as AdResponseMapper names them; they let the program compile and do nothing of their own. */
package app.core

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View

abstract class NativeAdImage {
    abstract fun getDrawable(): Drawable?
    abstract fun getUri(): Uri?
    abstract fun getScale(): Double
    open fun getWidth(): Int = -1
    open fun getHeight(): Int = -1
}

abstract class NativeAdSource {
    abstract fun getImages(): List<Any?>?
    abstract fun getIcon(): NativeAdImage?
    abstract fun getHeadline(): String?
    abstract fun getBody(): String?
    abstract fun getAdvertiser(): String?
    abstract fun getCallToAction(): String?
    abstract fun getStore(): String?
    abstract fun getPrice(): String?
    open fun getContent(): View? = null
    open fun getHasVideoContent(): Boolean = false
    open fun getExtras(): Bundle = Bundle()
    open fun getSettings(): Any? = null
    open fun getOptions(): Any? = null
}

class MapperLambdas(@JvmField val id: Int)
class ParserLambdas(@JvmField val id: Int)
class ConverterLambdas(@JvmField val id: Int)
class FactoryLambdas(@JvmField val id: Int)
class CallbackLambdas(@JvmField val id: Int)
class ListenerLambdas(@JvmField val id: Int)
class HandlerLambdas(@JvmField val id: Int)
class ActionLambdas(@JvmField val id: Int)
class DefaultFactory

object TextJoiner {
    @JvmStatic
    fun join(vararg parts: String?): String = parts.joinToString("")
}

object ErrorMessages {
    @JvmStatic
    fun format(value: Int, prefix: String, name: String, separator: String): String = prefix + name + separator + value
}

object CodeRemapper {
    /** Maps the code to its position among the given codes (0-based), or -1. */
    @JvmStatic
    fun remap(code: Int, vararg codes: Int): Int = codes.indexOf(code)
}

object HashCodes {
    @JvmStatic
    fun combine(seed: Int, factor: Int, input: String): Int = seed * factor + input.hashCode()
}

object EnumCodes {
    @JvmStatic
    fun codeOf(value: Any?): Int = (value as? Enum<*>)?.ordinal ?: 0
}

object TraceEnumNumbers {
    @JvmStatic
    fun _getNumber(code: Int): Int = code
}

class ParseErrors private constructor() {
    val messages: MutableList<String> = ArrayList()

    companion object {
        private val errors = ParseErrors()

        @JvmStatic
        fun forException(e: Throwable): ParseErrors = errors
    }
}
