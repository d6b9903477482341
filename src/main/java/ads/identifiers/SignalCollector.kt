/*
 * Collects ad-request signals from a set of signal sources into one shared FloatValue and returns
 * a SignalCollectionResult. collectAdRequestSignals runs collectSignals under an overall timeout
 * and a trace. collectSignals first drops sources whose ids are listed in a flag, then runs the
 * fetched callbacks of FetchableSignal sources. Next it runs non-ASYNC sources on the calling
 * coroutine and ASYNC ones in backgroundScope, each through collectSignal. collectSignal fetches
 * one source under a per-signal timeout, writes a successful result into the shared value, and
 * throws SignalFailedException when a REQUIRED source ends in a SignalErrorResult. Exceptions
 * thrown by result callbacks are recorded on a trace, then rethrown as they are or wrapped,
 * depending on their type.
 */
package ads.identifiers

import dramerex.CancellationWrapper
import dramerex.ConfigFlags
import dramerex.Environment
import dramerex.ErrorCode
import dramerex.ErrorReporter2
import dramerex.ExecutionType
import dramerex.FetchableSignal
import dramerex.NonRetryableException
import dramerex.RuntimeConfig
import dramerex.SdkFlags
import dramerex.SignalContext
import dramerex.SignalErrorResult
import dramerex.SignalExceptionResult
import dramerex.SignalFailedException
import dramerex.SignalFailureResult
import dramerex.SignalId
import dramerex.SignalRequirement
import dramerex.SignalSource
import dramerex.SignalSuccessResult
import dramerex.SignalTimeoutResult
import dramerex.SignalTraceName
import dramerex.TimeoutWrapper
import dramerex.TraceManager
import dramerex.WrappedException
import app.core.EntryDispatcher
import core.PassThroughException
import core.ResultCallback
import core.SignalCollectionResult
import java.util.concurrent.CancellationException
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withTimeout
import ads.core.BaseAdRequest

/**
 * The dispatcher is told about baseRequest at the start of every collectSignals call, and
 * backgroundScope hosts the ASYNC signal fetches.
 */
internal class SignalCollector(
    private val signalSourceConfigs: Set<SignalSource>,
    private val uiScope: CoroutineScope,
    private val backgroundScope: CoroutineScope,
    private val flags: SdkFlags,
    private val baseRequest: BaseAdRequest,
    private val internalAdRequestEventEmitter: EntryDispatcher,
) {
    suspend fun collectSignals(): SignalCollectionResult {
        // Runs before any filtering or fetching, so the dispatcher sees the request even when
        // collection later fails.
        internalAdRequestEventEmitter.handleRequestInfo(baseRequest)
        // Parent job for the async fetches, so a single cancel stops every outstanding fetch
        // whenever collection ends early.
        val uiJob = SupervisorJob()
        // Every callback writes into this one instance, and the same instance is returned as the
        // success bundle.
        val floatValue = FloatValue()
        // Extracts a set of signal ids to be skipped
        val signalIdsToSkip: Set<SignalId> =
            (flags.getValue(
                "gad:signal_ids_to_skip",
                "",
                ConfigFlags.STRING_TYPE,
            ) as String)
                .split(",")
                .toSet()
                .mapNotNull { value: String ->
                    try {
                        // Codes that fail to parse or map are dropped: for a flag value of
                        // "3,abc,,7", the parts "abc" and "" throw and become null, leaving only
                        // the ids for 3 and 7. An empty flag therefore skips nothing.
                        SignalId.fromCode(value.toInt())
                    } catch (e: Exception) {
                        null
                    }
                }
                .toSet()

        val filteredSignalSources = signalSourceConfigs.filter {
            it.context().id() !in signalIdsToSkip
        }
        val asyncSignalValues = mutableListOf<FetchableSignal>()
        val syncSignalValues = mutableListOf<SignalSource>()
        // Sources that are FetchableSignal get their fetcher tried first. All others go straight
        // to the execution-type split below.
        filteredSignalSources.forEach {
            if (it is FetchableSignal) {
                asyncSignalValues += it
            } else {
                syncSignalValues += it
            }
        }

        try {
            // Fetchables run one at a time, in set order. The first exception ends the loop, so
            // later fetchables are never tried.
            for (fetchable in asyncSignalValues) {
                val callback = fetchable.fetcher.fetch()
                if (callback == null) {
                    // Without a fetched callback the signal is collected like the others below
                    syncSignalValues += fetchable
                    continue
                }
                TraceManager.startTrace(
                    SignalTraceName.CUI_NAME_SIGNAL_UPDATE_SIGNALS,
                    emptyList(),
                    true,
                ).use { trace ->
                    try {
                        // Tags the trace with this fetcher's id before the callback runs, so
                        // anything the callback records is attributed to it.
                        TraceManager.current().metadata().signalContext = SignalContext(fetchable.fetcher.id())
                        callback.onResult(floatValue)
                    } catch (e: Throwable) {
                        trace.recordException(e)
                        if (e is PassThroughException) {
                            throw e
                        }
                        // Cancellations are recorded on the trace but not reported as errors.
                        // Every other non-pass-through throwable is reported before it is
                        // rethrown.
                        if (e !is TimeoutCancellationException && e !is CancellationException) {
                            trace.reportError(e)
                        }
                        if (e is TimeoutCancellationException) {
                            throw TimeoutWrapper(e)
                        }
                        if (e is CancellationException) {
                            throw CancellationWrapper(e)
                        }
                        if (e is NonRetryableException) {
                            throw e
                        }
                        throw WrappedException(e)
                    }
                }
            }
        } catch (e: Exception) {
            // Any wrapped or rethrown error becomes a SignalExceptionResult instead of
            // propagating. No async work has started yet, so the cancel only marks the parent job.
            uiJob.cancel()
            return SignalExceptionResult(e)
        }

        val asyncSignals: MutableList<SignalSource> = mutableListOf()
        val synchronousSignals: MutableList<SignalSource> = mutableListOf()

        // This list also holds fetchables whose fetcher returned no callback, and those are split
        // by executionType like any other source.
        syncSignalValues.forEach {
            val executionType = it.executionType
            if (executionType == ExecutionType.ASYNC) {
                asyncSignals.add(it)
            } else {
                synchronousSignals.add(it)
            }
        }

        val asyncSignalsDeferred =
            asyncSignals.map {
                // Passing uiJob as the context makes it the parent of each deferred, so cancelling
                // uiJob cancels these fetches.
                backgroundScope.async(uiJob) {
                    collectSignal(it, floatValue)
                }
            }

        try {
            // Synchronous sources run on this coroutine while the deferreds run in parallel.
            // awaitAll throws on the first failed deferred.
            synchronousSignals.forEach { collectSignal(it, floatValue) }
            asyncSignalsDeferred.awaitAll()
        } catch (e: SignalFailedException) {
            // Raised by collectSignal when a REQUIRED signal fails. It maps to an INTERNAL_ERROR
            // failure instead of an exception result.
            uiJob.cancel()
            return SignalFailureResult(e.message, ErrorCode.INTERNAL_ERROR)
        } catch (e: Exception) {
            uiJob.cancel()
            // Rethrows if the caller itself was cancelled, so cancellation is never reported as an
            // exception result.
            currentCoroutineContext().ensureActive()
            return SignalExceptionResult(e)
        }

        return SignalSuccessResult(bundle = floatValue)
    }

    /**
     * Collection call with top level timeout that incorporates the ad request signals.
     */
    suspend fun collectAdRequestSignals(): SignalCollectionResult {
        return TraceManager.startTrace(
            SignalTraceName.CUI_NAME_ADREQUEST_SIGNALS,
            emptyList(),
            true,
        ).use { trace ->
            try {
                val result: SignalCollectionResult = try {
                    // Bounds the whole collection by adRequestTimeoutMillis. fallbackResult runs
                    // only when collectSignals returns within that time.
                    withTimeout(flags.adRequestTimeoutMillis()) {
                        collectSignals()
                    }.also {
                        internalAdRequestEventEmitter.fallbackResult()
                    }
                } catch (e: TimeoutCancellationException) {
                    // A timeout of the overall call becomes a result, not an exception.
                    SignalTimeoutResult(e, 1)
                }
                result.also {
                    // Error results are reported and still returned to the caller unchanged.
                    if (it is SignalErrorResult) ErrorReporter2.report(it, false)
                }
            } catch (e: Throwable) {
                // Same handling as the callback traces in collectSignals: pass-through and
                // non-retryable errors propagate as they are, cancellations are wrapped without
                // being reported, and everything else is reported and wrapped.
                trace.recordException(e)
                if (e is PassThroughException) {
                    throw e
                }
                if (e !is TimeoutCancellationException && e !is CancellationException) {
                    trace.reportError(e)
                }
                if (e is TimeoutCancellationException) {
                    throw TimeoutWrapper(e)
                }
                if (e is CancellationException) {
                    throw CancellationWrapper(e)
                }
                if (e is NonRetryableException) {
                    throw e
                }
                throw WrappedException(e)
            }
        }
    }

    /**
     * Fetches one source and applies its result to value, which is shared with all other sources
     * collected in the same call. Fetch failures and timeouts become results. Only a failing
     * REQUIRED signal throws from here, apart from errors raised by the result callback.
     */
    suspend fun collectSignal(signal: SignalSource, value: FloatValue) {
        val maybeResult: SignalCollectionResult = try {
            // Integration tests may extend the per-signal timeout through a flag
            val timeout =
                if (RuntimeConfig.environment == Environment.INTEGRATION_TEST &&
                    (flags.getValue(
                        "gads:integration_signal_timeout:ms",
                        Duration.ZERO,
                        ConfigFlags.DURATION_TYPE,
                    ) as Duration) > Duration.ZERO
                ) {
                    // The override can only lengthen the timeout: a 50 ms signal timeout with the
                    // flag at 200 ms gives 200 ms, while a flag of 0 keeps the signal's own
                    // timeout.
                    maxOf(
                        signal.timeoutMillis,
                        flags.getValue(
                            "gads:integration_signal_timeout:ms",
                            Duration.ZERO,
                            ConfigFlags.DURATION_TYPE,
                        ) as Duration,
                    )
                } else {
                    signal.timeoutMillis
                }
            // A per-signal timeout throws TimeoutCancellationException, which the catch below
            // turns into a SignalExceptionResult.
            withTimeout(timeout) {
                signal.fetch()
            }
        } catch (e: Exception) {
            // Distinguishes our own timeout from cancellation of the caller. Only the former
            // becomes a result.
            currentCoroutineContext().ensureActive()
            SignalExceptionResult(e)
        }
        // A success bundle is expected to be a ResultCallback. A different type makes the cast
        // throw, and that is handled by the catch below.
        if (maybeResult is SignalSuccessResult) {
            TraceManager.startTrace(
                SignalTraceName.CUI_NAME_SIGNAL_UPDATE_SIGNALS,
                emptyList(),
                true,
            ).use { trace ->
                try {
                    TraceManager.current().metadata().signalContext = SignalContext(signal.context().id())
                    (maybeResult.bundle as ResultCallback).onResult(value)
                } catch (e: Throwable) {
                    trace.recordException(e)
                    if (e is PassThroughException) {
                        throw e
                    }
                    if (e !is TimeoutCancellationException && e !is CancellationException) {
                        trace.reportError(e)
                    }
                    if (e is TimeoutCancellationException) {
                        throw TimeoutWrapper(e)
                    }
                    if (e is CancellationException) {
                        throw CancellationWrapper(e)
                    }
                    if (e is NonRetryableException) {
                        throw e
                    }
                    throw WrappedException(e)
                }
            }
        } else if (
            // special case for fail on required signal failures
            maybeResult is SignalErrorResult && signal.requirement == SignalRequirement.REQUIRED
        ) {
            // Non-required signals that end in an error result are dropped silently, so collection
            // continues without them.
            throw SignalFailedException("Required signal with id ${signal.context().id().name} failed: $maybeResult")
        }
    }
}
