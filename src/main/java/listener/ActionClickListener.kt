package listener

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.dalvevan.chromecast.ui.view.NoStoragePermissionView

/** The no-permission view's "go to settings" opens the app's page of the system settings. */
class ActionClickListener(private val owner: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        if (owner is NoStoragePermissionView) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", v.context.packageName, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            v.context.startActivity(intent)
        }
    }
}
