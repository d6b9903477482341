/*
 * Turns rows of a database cursor into PersistedEvent objects, and carries small static helpers
 * for strings, hashes and sets. apply reads from the cursor's current position to its end and
 * never closes the cursor. The class also answers as a backend and transport listener: it reports
 * the app's minimum SDK version as text and drops transport errors.
 */
package app.core

import android.content.Context
import android.database.Cursor
import android.util.Base64
import backend.BackendRegistry
import events.EventMapper
import persistence.PersistedEvent
import com.google.android.datatransport.runtime.util.PriorityMapping
import transport.TransportBackend
import java.util.Collections
import java.util.HashSet
import java.util.Locale

class CursorEventMapper : EventMapper, BackendRegistry.BackendListener, TransportBackend.TransportListener {
    // Each row holds the backend name, the priority and the Base64-encoded extras.
    override fun apply(c: Any?): Any? {
        val cursor = c as Cursor
        val list = ArrayList<PersistedEvent>()
        // moveToNext starts from the current position, so rows already passed are skipped; an
        // empty cursor yields an empty list.
        while (cursor.moveToNext()) {
            // A null name in column 1 aborts the whole mapping, and the rows read so far are lost.
            val backendName = cursor.getString(1) ?: throw NullPointerException("Null backendName")
            val priorityFromInt = PriorityMapping.valueOf(cursor.getInt(2))
            val encodedExtras = cursor.getString(3)
            // A null column keeps extras null rather than an empty array.
            val extras = if (encodedExtras == null) null else Base64.decode(encodedExtras, 0)
            list.add(PersistedEvent(backendName, extras, priorityFromInt))
        }
        return list
    }

    override fun getMinSdkVersion(context: Context): String {
        // For example, minSdkVersion 21 becomes "21"; if applicationInfo is missing, the result is
        // an empty string.
        return context.applicationInfo?.minSdkVersion?.toString() ?: ""
    }

    override fun onError(e: Exception) {}

    companion object {
        @JvmStatic
        fun concat4(first: String, second: String, third: String, fourth: String): String {
            return StringBuilder(first).append(second).append(third).append(fourth).toString()
        }
        @JvmStatic
        fun combineHash(offset: Int, factor: Int, items: List<*>): Int {
            // For example, offset 31, factor 17 and an empty list (hash 1) give (31+1)*17 = 544;
            // overflow wraps silently.
            return (offset + items.hashCode()) * factor
        }
        @JvmStatic
        fun trimChars(endCount: Int, startIndex: Int, text: String): String {
            // For example, "abcdef" with startIndex 1 and endCount 2 gives "bcd"; crossed or
            // out-of-range indices throw.
            return text.substring(startIndex, text.length - endCount)
        }
        @JvmStatic
        fun newSynchronizedSet(): MutableSet<Any> {
            return Collections.synchronizedSet(HashSet<Any>())
        }
        // Only the text and the second locale are used; the other arguments are kept for the signature.
        @JvmStatic
        fun toLowerLocale(locale: Locale, localeMessage: String, text: String, targetLocale: Locale, resultMessage: String): String {
            return text.lowercase(targetLocale)
        }
    }
}
