/*
 * Shows each emitted value in the fragment as a list of file items; a value of any other type
 * fails the cast at runtime.
 */
package app.chromecast.handlers

import androidx.lifecycle.Observer
import app.drive.FileItem
import com.dalvevan.chromecast.ui.GoogleDriveFolderFragment

class GoogleDriveFolderObserver(private val fragment: GoogleDriveFolderFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val fileList = value as List<FileItem>
        fragment.showFiles(fileList)
    }
}
