/*
 * Groups stateless helpers: producer factories for channel and deferred coroutines, closing a
 * channel with a cancellation cause, null checks over an array prefix, GF(2^128) block doubling,
 * log-line formatting, and routing of unhandled coroutine exceptions. The file-level suppression
 * lets the code refer to internal kotlinx.coroutines exception types. formatLogMessage is the
 * single formatter behind the three logging helpers, so they all share one line layout.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.measurement.tasks

import android.util.Log
import app.coroutines.CoroutineHandlerRegistry
import app.keys.SwitchValueProvider
import block.BlockRequest
import kotlinx.coroutines.channels.SendChannel
import com.google.android.gms.internal.measurement.zzaio
import com.google.android.gms.internal.measurement.zzaip
import kotlin.coroutines.CoroutineContext
import intrinsics.IntrinsicsHelper
import java.util.concurrent.CancellationException
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed
import producer.ChannelProducer
import producer.DeferredProducer

internal object ExceptionUtils : FloatBits {
    fun createChannelProducer(block: BlockRequest): ChannelProducer = ChannelProducer(block)

    /**
     * A CancellationException cause closes the channel unchanged. Any other cause, including null,
     * is wrapped by SwitchValueProvider.newCancellation together with a fixed message.
     */
    fun closeChannelWithCause(host: SendChannel<*>, cause: Throwable?) {
        host.close(
            cause as? CancellationException
                ?: SwitchValueProvider.newCancellation("Channel was consumed, consumer had failed", cause)
        )
    }

    /**
     * Checks only the first size slots, so nulls past size are allowed. For [a, null, b] with size
     * 3 it throws "at index 1", and a size above the array length throws
     * ArrayIndexOutOfBoundsException.
     */
    fun requireNonNullElements(size: Int, elements: Array<*>) {
        var index = 0

        while (index < size) {
            if (elements[index] == null) {
                throw NullPointerException("at index $index")
            }

            index++
        }
    }

    /**
     * Builds the log message; it is not written anywhere.
     */
    fun checkIdentityMessage(
        prefix: String, identity: String,
        adEvent: String, errorReason: String?
    ) {
        formatLogMessage(identity, adEvent, errorReason)
    }

    /**
     * Doubles a 16-byte block in GF(2^128): shifts it left by one bit and reduces with 0x87.
     */
    fun doubleBlock(value: ByteArray): ByteArray {
        if (value.size != 16) {
            throw IllegalArgumentException("value must be a block.")
        }

        val doubled = ByteArray(16)

        // Each output byte is its input byte shifted left, with the top bit of the next byte
        // carried into bit 0, so bits move toward index 0 across the whole block.
        for (i in 0..15) {
            val shifted = (value[i].toInt() shl 1 and 0xfe).toByte()

            doubled[i] = shifted

            if (i < 15)
                // Byte.toInt sign-extends, so masking with 1 keeps only the carried top bit. For
                // value[1] = 0x80 and value[0] = 0, doubled[0] becomes 0x01.
                doubled[i] = ((value[i + 1].toInt() shr 7 and 1) or shifted.toInt()).toByte()
        }

        // When the top bit of value[0] is set, shr 7 gives -1 and the mask leaves 0x87, which is
        // XORed into the last byte. For value[0] = 0x80 and the rest zero, the result is fifteen
        // zero bytes followed by 0x87.
        doubled[15] = ((value[0].toInt() shr 7 and 0x87) xor doubled[15].toInt()).toByte()
        return doubled
    }

    fun formatLogMessage(
        identity: String,
        adEvent: String,
        errorReason: String?
    ): String {
        // A null or blank reason is dropped. Identity A, event onAdLoaded and reason "  " give
        // "[A] onAdLoaded", while reason timeout gives "[A] onAdLoaded | timeout".
        val requestLogPrefix: String = if (errorReason == null || errorReason.isBlank())
            "[" + identity + "] " + adEvent
        else
            "[" + identity + "] " + adEvent + " | " + errorReason

        return requestLogPrefix
    }

    fun logAdLoadError(logTag: String, identity: String, errorReason: String?) {
        val message = formatLogMessage(identity, "onAdFailedToLoad", errorReason)

        Log.e(logTag, message, null)
    }

    /**
     * Offers the exception to every registered handler in order. A handler that throws
     * ExceptionSuccessfullyProcessed ends the whole routine. Any other throw is reported to the
     * current thread's uncaught handler, and the loop moves on to the next handler.
     */
    fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
        for (handler in CoroutineHandlerRegistry.handlers) {
            try {
                handler.handleException(context, exception)
            } catch (processed: ExceptionSuccessfullyProcessed) {
                return
            } catch (ex: Throwable) {
                // If a handler rethrows the same exception, it is reported unchanged. Otherwise
                // the handler's failure is wrapped and the original exception is attached as
                // suppressed.
                val reported = if (exception === ex) {
                    exception
                } else {
                    RuntimeException(
                        "Exception while trying to handle coroutine exception", ex
                    ).apply {
                        addSuppressed(exception)
                    }
                }

                Thread.currentThread().apply {
                    uncaughtExceptionHandler.uncaughtException(this, reported)
                }
            }
        }

        // addSuppressed can itself throw, so that failure is ignored and the exception is still
        // reported below.
        try {
            exception.addSuppressed(DiagnosticCoroutineContextException(context))
        } catch (ignored: Throwable) {
        }

        Thread.currentThread().apply {
            uncaughtExceptionHandler.uncaughtException(this, exception)
        }
    }

    fun <T> createDeferredProducer(block: BlockRequest): DeferredProducer<T> {
        val producer = DeferredProducer<T>()
        // The producer is passed as both of the first two arguments, and it stores the returned
        // continuation before being handed back.
        producer.continuation = IntrinsicsHelper.createCoroutine(producer, producer, block)
        return producer
    }

    fun logAdWarning(
        logTag: String, identity: String, adEvent: String, errorReason: String?
    ) {
        val s = formatLogMessage(
            identity, adEvent, errorReason
        )

        Log.w(logTag, s)
    }

    override val isFlagEnabled: Any
        get() = (zzaio.Oooo0.Oooo00o.Oooo00o as zzaip).zza()
}
