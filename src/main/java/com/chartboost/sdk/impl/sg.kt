/*
 * Tracks one session: a random identifier, an uptime-based duration, a stored launch index and
 * three thread-safe counters keyed by c0. Construction reads "session_key", adds one and writes
 * the result back, so each new instance advances the stored index until it saturates.
 * createSnapshot copies all of these into a tg.
 */
package com.chartboost.sdk.impl

import android.content.SharedPreferences
import android.os.SystemClock
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

internal class sg(private val preferences: SharedPreferences) {
    private val countB = AtomicInteger(0)
    private val countC = AtomicInteger(0)
    private val countA = AtomicInteger(0)
    var isEnabled: mg = mg { false }

    internal val sessionId: String = generateSessionId()
    @Volatile internal var sessionStartTime: Long = SystemClock.uptimeMillis()

    internal val sessionDuration: Long
        get() =
            if (isEnabled.a()) {
                // Uptime stops during deep sleep, so the duration leaves out that time;
                // resetStartTime restarts the count from now.
                SystemClock.uptimeMillis() - sessionStartTime
            } else 0L

    // Falls back to Int.MAX_VALUE when the stored counter overflows
    val sessionIndex: Int =
        (getStoredSessionKey() + 1).takeIf {
            // Example: a stored Int.MAX_VALUE plus one wraps to Int.MIN_VALUE, which fails this
            // check.
            it >= 0
        } ?: Int.MAX_VALUE

    /**
     * This block must come after sessionIndex is declared, because initializers run in order;
     * placed earlier, it would save 0.
     */
    init {
        saveSessionKey()
    }

    private fun getStoredSessionKey(): Int =
        preferences.getInt("session_key", 0)

    private fun saveSessionKey() {
        // apply writes in the background.
        preferences.edit()?.putInt("session_key", sessionIndex)?.apply()
    }

    fun resetStartTime() {
        sessionStartTime = SystemClock.uptimeMillis()
    }

    internal fun createSnapshot(): tg {
        return tg(
            sessionId,
            sessionDuration,
            sessionIndex,
            getCount(c0.a),
            getCount(c0.c),
            getCount(c0.b)
        )
    }

    internal fun incrementCount(type: c0) {
        when (type) {
            c0.b -> countB.incrementAndGet()
            c0.c -> countC.incrementAndGet()
            c0.a -> countA.incrementAndGet()
        }
    }

    internal fun getCount(c: c0): Int {
        return when (c) {
            c0.b -> countB.get()
            c0.c -> countC.get()
            c0.a -> countA.get()
            else -> 0
        }
    }

    private fun generateSessionId(): String {
        return q2.a(UUID.randomUUID().toString())
    }
}
