/*
 * Supplies a do-nothing EventListener only when the lowercased Build.FINGERPRINT equals
 * "robolectric" exactly. For any other fingerprint, or a null one, DETECTOR is null.
 */
package app.picker

import android.os.Build

object TestEnvironmentDetector {
    const val FINGERPRINT_ROBOLECTRIC = "robolectric"

    @JvmField
    val DETECTOR: EventListener? = if (Build.FINGERPRINT?.lowercase() == FINGERPRINT_ROBOLECTRIC) {
        object : EventListener {
            override fun onEvent(cut: Timeline.Cut) {
                // no-op
            }
        }
    } else null
}
