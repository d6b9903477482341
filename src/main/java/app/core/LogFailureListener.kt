/*
 * Logs failed shared Cast context lookups, and acts as a success continuation that yields a
 * completed Task holding null whatever container it gets. The companion object holds small string
 * and collection builders that work only on the values passed in.
 */
package app.core

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.internal.OooO0O0_2

class LogFailureListener : OnFailureListener, SuccessContinuation<OooO0O0_2, Void> {
    override fun onFailure(exception: Exception) {
        val errorMessage = "CastContext.getSharedInstance failed with exception " + exception.message
        Log.e("CastGoogle", errorMessage, null)
    }

    override fun then(container: OooO0O0_2): Task<Void> {
        // The container is not read, and the returned task is already complete.
        return Tasks.forResult(null)
    }

    companion object {
        @JvmStatic
        fun appendInt(value: Int, prefix: String?, builder: StringBuilder): String {
            builder.append(prefix)
            builder.append(value)
            return builder.toString()
        }

        @JvmStatic
        fun concat(first: String?, second: String?): String {
            return first + second
        }

        @JvmStatic
        fun buildWithLong(value: Long, first: String, second: String?, third: String?): StringBuilder {
            return StringBuilder(first).append(second).append(third).append(value)
        }

        @JvmStatic
        fun singleEntryMap(key: String?, value: String?): HashMap<String?, String?> {
            val map = HashMap<String?, String?>()
            map[key] = value
            return map
        }

        @JvmStatic
        fun addFour(list: ArrayList<String?>, first: String?, second: String?, third: String?, fourth: String?) {
            list.add(first)
            list.add(second)
            list.add(third)
            list.add(fourth)
        }

        @JvmStatic
        fun appendFour(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?) {
            builder.append(first)
            builder.append(second)
            builder.append(third)
            builder.append(fourth)
        }
    }
}
