/* Stand-in for a Crashlytics internal (quiet close), named only by the unused constructor of valnovex/MetadataWriteTask: closes the stream, a failure is only logged. */
package crashcommon

import android.util.Log
import java.io.Closeable

object CloseUtils {
    fun closeOrLog(closeable: Closeable?, message: String) {
        try {
            closeable?.close()
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", message, e)
        }
    }
}
