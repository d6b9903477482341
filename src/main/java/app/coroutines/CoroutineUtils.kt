/*
 * Gathers standalone static helpers: Compose state remembering, escaping and normalizing name
 * values, a byte-pattern search that pulls more data from a Source, mapping reflection types to
 * classes, CLOSED_MARKER checks, and blocking consumption of a Flowable. The name helpers pair up:
 * appendAttribute writes key=value using toEscapedString, while normalizeName turns a '#' hex form
 * back into text and collapses spaces. blockingForEach and blockingForEachBuffered both wrap their
 * callbacks in an observer and hand it to blockingSubscribe. blockingSubscribe then drains a queue
 * filled by QueueSubscriber on the calling thread.
 */
package app.coroutines

import androidx.compose.runtime.Composable
import app.asn1.ASN1Primitive
import app.asn1.Ldap
import app.asn1.Name
import app.asn1.Rdn
import app.buffers.BufferSearch
import app.callbacks.Action
import app.callbacks.Consumer
import app.encoders.HexCodec
import app.functions.Checks
import app.functions.Functions
import app.io.ByteString
import app.io.IoUtil
import app.io.Source
import app.notifications.Notifications
import app.reactive.Observer
import app.savedstate.ComposeState
import app.savedstate.LocalCache
import app.savedstate.rememberSaved
import app.subscribers.BufferedLambdaObserver
import app.subscribers.LambdaObserver
import app.subscribers.QueueSubscriber
import app.subscriptions.SubscriptionState
import app.text.StringUtils
import app.x500.Attribute
import io.reactivex.Flowable
import java.io.IOException
import java.lang.reflect.Array
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Hashtable
import java.util.concurrent.LinkedBlockingQueue

object CoroutineUtils {
    @JvmField
    var instance: CoroutineUtils? = null

    /**
     * Restores a ComposeState through ComposeState.Saver; apply runs on every composition, so
     * cache is reassigned to the current LocalCache value each time, not only when the state is
     * first created.
     */
    @Composable
    @JvmStatic
    fun rememberCachedValue() = rememberSaved(saver = ComposeState.Saver) { ComposeState() }.apply {
        cache = LocalCache.current
    }

    /**
     * An Rdn that is not Ldap is written as its string value; any other name becomes '#' followed
     * by the hex of its encoded bytes. A backslash is then put before each of , " \ + = < > ; so
     * a,b becomes a\,b.
     */
    @JvmStatic
    fun Name.toEscapedString() = StringBuffer().also { buf ->
        val partialRDN = this is Rdn && this !is Ldap
        val s = if (partialRDN) (this as Rdn).value() else {
            val encoded = toPrimitive().encoded()
            @Suppress("UNUSED_VARIABLE")
            val encoder = HexCodec.encoder
            val hex = HexCodec.encode(0, encoded.size, encoded)
            val chars = CharArray(hex.size)
            // Masking with 0xff reads each hex byte as unsigned before it is widened to a char.
            for (i in hex.indices) chars[i] = (hex[i].toInt() and 0xff).toChar()
            "#" + String(chars)
        }
        val buffer = s.let {
            // A plain value that itself starts with '#' gets a leading backslash so it is not read
            // back as hex.
            if (partialRDN && (it.isNotEmpty() && it[0] == '#'))
                "\\$it"
            else
                it
        }

        buf.append(buffer)
    }.let { buf ->
        var len1 = buf.length
        // Starting at 2 skips the backslash added above and its '#', so neither is escaped again;
        // a hex form starts with a bare '#' at 0, and '#' is not in the escape set.
        var i = if (buf.length >= 2 && buf[0] == '\\' && buf[1] == '#') 2 else 0

        while (i != len1) {
            if (
                buf[i] == ',' || buf[i] == '"' ||
                buf[i] == '\\' || buf[i] == '+' ||
                buf[i] == '=' || buf[i] == '<' ||
                buf[i] == '>' || buf[i] == ';'
            ) {
                // After the insert, i and len1 both move by one so the loop steps past the new
                // backslash and then the escaped character; without this the same character would
                // be escaped endlessly.
                buf.insert(i, "\\")
                ++i
                ++len1
            }
            ++i
        }
        buf.toString()
    }

    /**
     * Takes the key's label from hashtable when it holds one for attribute.key, otherwise the
     * key's name; a non-String entry there throws ClassCastException.
     */
    @JvmStatic
    fun StringBuffer.appendAttribute(
        attribute: Attribute,
        hashtable: Hashtable<Any?, Any?>
    ) {
        append(hashtable[attribute.key] as String? ?: attribute.key.name)
        append('=')
        append(attribute.value.toEscapedString())
    }

    /**
     * Trims leading and trailing characters at or below a space, passes the text through
     * StringUtils.trimAndDecode, then collapses runs of spaces, so "  a   b " becomes "a b" when
     * trimAndDecode leaves it unchanged.
     */
    @JvmStatic
    fun String.normalizeName() = StringBuffer().also { buffer ->
        var ix = 0
        val name = StringUtils.trimAndDecode(trim { it <= ' ' }).let { name ->
            // A leading '#' marks a hex-encoded value.
            if (name.isNotEmpty() && name[0] == '#') {
                // An IOException from parsing becomes an IllegalStateException carrying its
                // message.
                val primitive = try {
                    ASN1Primitive.fromByteArray(HexCodec.hexPairsToBinary(name.substring(1)))
                } catch (e: IOException) {
                    throw IllegalStateException("unknown encoding in name: $e")
                }
                // Only a decoded Rdn replaces the text; any other primitive leaves the original
                // '#...' string in place.
                if (primitive is Rdn)
                    return@let StringUtils.trimAndDecode(primitive.value().trim { it <= ' ' })
            }

            name
        }

        val nameChars = name.length

        // Collapse runs of spaces into one.
        if (nameChars != 0) {
            var last = name[ix++]
            buffer.append(last)

            while (ix < nameChars) {
                val ch = name[ix++]
                // A space is dropped only when the previous character was also a space; tabs and
                // other whitespace are kept.
                if (last != ' ' || ch != ' ') {
                    buffer.append(ch)
                }
                last = ch
            }
        }
    }.toString()

    /**
     * Searches the buffered bytes between minimum and maximum, reading 8192 bytes at a time from
     * the source until a match is found, the source ends, or no match can start below maximum.
     * fromIndex is checked against the size of bytes and also sets how much of the old buffer each
     * later pass rescans; a closed source throws IllegalStateException.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun Source.indexOfBytes(
        bytes: ByteString,
        fromIndex: Int,
        minimum: Long,
        maximum: Long
    ): Long {
        val bytesSize = bytes.size().toLong()
        val byteCount = fromIndex.toLong()
        IoUtil.checkOffsetAndCount(bytesSize, 0L, byteCount)

        check(!closed) { "closed" }

        var offset = minimum

        while (true) {
            val result = BufferSearch.indexOf(buffer, bytes, offset, maximum, fromIndex)
            if (result != -1L) return result

            // Not found in the buffered bytes; read more from the source and search again.

            val buffer = this.buffer
            val lastBufferSize = buffer.size
            // Earliest start a match could still have once more bytes arrive: with 100 bytes
            // buffered and fromIndex 4 this is 97, so the next pass rescans only the last 3 old
            // bytes plus the new data.
            val nextOffset = lastBufferSize - byteCount + 1L
            if (nextOffset >= maximum) return -1L

            // Once the buffer reaches the limit, give up unless its tail could still start a match.

            if (lastBufferSize >= maximum) {
                // lowest is at least 1 and candidate at most fromIndex - 1; each candidate is
                // tested against the buffer's tail with rangeEquals, and if none from candidate
                // down to lowest matches, the search ends with -1.
                val lowest = maxOf(1L, lastBufferSize - maximum + 1L).toInt()
                var candidate = minOf(byteCount, buffer.size - offset + 1L).toInt() - 1
                if (lowest > candidate) return -1L
                while (!buffer.rangeEquals(candidate, bytes, buffer.size - candidate)) {
                    if (candidate == lowest) return -1L
                    candidate--
                }
            }

            // A read result of -1 means the source is exhausted, so the loop ends and -1 is
            // returned.
            if (source.read(buffer, 8192L) == -1L) break

            // maxOf keeps the offset from moving back below minimum or an earlier offset.
            offset = maxOf(offset, nextOffset)
        }
        return -1L
    }

    /**
     * A Class stays as it is; a generic array becomes the array class of its component's mapping,
     * so T[] gives Object[]; every other Type, such as a parameterized type or a type variable,
     * gives Object.
     */
    @JvmStatic
    fun Type.toRawClass(): Class<*>? =
        when(this) {
            is Class<*> -> this
            is GenericArrayType -> this.genericComponentType.toRawClass()?.let { rawType ->
                Array.newInstance(rawType, 0).javaClass
            }
            else -> Any::class.java
        }

    /**
     * Lowercases the first character unless the first two are both uppercase: Foo gives foo, URL
     * stays URL, A gives a, and an empty string is returned unchanged.
     */
    @JvmStatic
    fun decapitalize(string: String): String {
        if (string.length == 0) {
            return string
        } else {
            val chars = string.toCharArray()
            val c = chars[0]
            val modifiedCharacter = if (
                chars.size < 2 || !Character.isUpperCase(c) ||
                !Character.isUpperCase(chars[1])) {
                Character.toLowerCase(c)
            } else {
                c
            }

            chars[0] = modifiedCharacter
            return String(chars)
        }
    }

    /**
     * Returns one raw class per type argument, in order, via toRawClass: Map<String,
     * List<Integer>> gives [String, Object].
     */
    @JvmStatic
    fun ParameterizedType.getTypeArgumentClasses() =
        actualTypeArguments.let { typeArguments ->
            arrayOfNulls<Class<*>>(typeArguments.size).also { classes ->
                for (i in typeArguments.indices) classes[i] = typeArguments[i].toRawClass()
            }
        }

    /**
     * Casts to S without a type check and throws IllegalStateException through error when the
     * value is CLOSED_MARKER.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <S : CountedSegment<S>> Any?.asSegment() =
        if (this === CLOSED_MARKER) error("Does not contain segment") else this as S

    @JvmStatic
    fun Any?.isClosedMarker() = this === CLOSED_MARKER

    /**
     * Consumes the Flowable on the calling thread: QueueSubscriber fills the queue, and each entry
     * goes to Notifications.accept with observer until cancellation, the TERMINATED sentinel, or
     * accept returning true.
     */
    @JvmStatic
    fun <T> Flowable<T>.blockingSubscribe(observer: Observer<in T>) {
        val queue = LinkedBlockingQueue<Any>()

        val bs = QueueSubscriber(queue)

        subscribe(bs)

        try {
            while (true) {
                if (bs.get() === SubscriptionState.CANCELLED) {
                    break
                }
                // Polling first and re-checking cancellation before take keeps the loop from
                // blocking after the subscription was cancelled while the queue was empty.
                var v = queue.poll()
                if (v == null) {
                    if (bs.get() === SubscriptionState.CANCELLED) {
                        break
                    }
                    v = queue.take()
                }

                if (bs.get() === SubscriptionState.CANCELLED || v === QueueSubscriber.TERMINATED ||
                    Notifications.accept(v, observer)
                ) {
                    break
                }
            }
        } catch (ex: InterruptedException) {
            // On interruption the subscription is cancelled first, then the InterruptedException
            // is passed to observer.onError.
            bs.cancel()
            observer.onError(ex)
        }
    }

    /**
     * Rejects null callbacks before subscribing, then drives a LambdaObserver through
     * blockingSubscribe, blocking the caller until the loop there ends.
     */
    @JvmStatic
    fun <T> Flowable<T>.blockingForEach(
        onNext: Consumer<in T>,
        onError: Consumer<in Throwable>,
        onComplete: Action,
    ) {
        Checks.requireNonNull(onNext, "onNext is null")
        Checks.requireNonNull(onError, "onError is null")
        Checks.requireNonNull(onComplete, "onComplete is null")
        blockingSubscribe(
            LambdaObserver(
                onNext, onError, onComplete,
                Functions.emptyConsumer
            )
        )
    }

    /**
     * Like blockingForEach but uses BufferedLambdaObserver; number must be positive and is passed
     * both to Functions.Bounded and to the observer.
     */
    @JvmStatic
    fun <T> Flowable<T>.blockingForEachBuffered(
        onNext: Consumer<in T>,
        onError: Consumer<in Throwable>,
        onComplete: Action,
        number: Int,
    ) {
        Checks.requireNonNull(onNext, "onNext is null")
        Checks.requireNonNull(onError, "onError is null")
        Checks.requireNonNull(onComplete, "onComplete is null")
        Checks.verifyPositive(number, "number > 0 required")
        blockingSubscribe(BufferedLambdaObserver(
            onNext, onError, onComplete,
            Functions.Bounded(number), number
        ))
    }
}
