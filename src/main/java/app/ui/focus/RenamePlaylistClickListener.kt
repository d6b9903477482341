/*
 * Handles the rename dialog's confirm click: a non-empty, non-blank name is set on the dialog's
 * item and saved through UrlListDao when its database is ready, then the dialog is dismissed.
 */
package app.ui.focus

import android.view.View

import com.dalvevan.chromecast.databinding.DialogEditPlaylistBinding
import com.dalvevan.chromecast.iptv.db.UrlListDao
import com.dalvevan.chromecast.iptv.view.RenamePlaylistDialog

import util.StringUtils

internal class RenamePlaylistClickListener(
    private val binding: DialogEditPlaylistBinding,
    private val dialog: RenamePlaylistDialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        val remark = binding.editRenameName.text.toString()
        if (remark.isNotEmpty() && !StringUtils.isBlank(remark)) {
            dialog.item?.urlName = remark
            dialog.item?.let {
                // If the database is not ready, the item keeps the new name in memory but nothing
                // is saved.
                if (UrlListDao.isDbReady()) {
                    UrlListDao.db.urlListDao().update(it)
                }
            }
        }
        // Runs on every click, so blank input or a null item just closes the dialog.
        dialog.dismissDialog()
    }
}
