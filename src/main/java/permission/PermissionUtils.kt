/*
 * Checks and asks for runtime permissions through the activity's result registry.
 */
package permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.ContextCompat

/** Checks and asks for runtime permissions. */
object PermissionUtils {
    fun hasRecordAudioPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED

    /** Asks for permission; callback hears whether it was granted. */
    fun requestPermission(
        activity: ComponentActivity,
        contract: ActivityResultContract<String, Boolean>,
        permission: String,
        callback: (Boolean) -> Unit
    ) {
        var launcher: ActivityResultLauncher<String>? = null
        // The key holds the permission's name, so one permission always uses the same key. The
        // launcher unregisters itself when the result arrives, before the callback runs.
        launcher = activity.activityResultRegistry.register("permission_$permission", contract) { granted ->
            launcher?.unregister()
            callback(granted)
        }
        // It launches at once after registering, with no wait for a lifecycle state.
        launcher.launch(permission)
    }
}
