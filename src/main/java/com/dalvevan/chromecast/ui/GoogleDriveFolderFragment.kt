/*
 * A Google Drive folder page: it feeds the view model's file list to GoogleDriveFolderObserver,
 * then asks the view model to load folderId from Google Drive.
 */
package com.dalvevan.chromecast.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.chromecast.handlers.GoogleDriveFolderObserver
import app.drive.CloudProvider
import drive.DriveFolderViewModel

/** A Google Drive folder's page; the root folder's id is "root". */
class GoogleDriveFolderFragment : DriveFolderFragment() {
    /**
     * Scoped to this fragment, so each folder page has its own view model.
     */
    val viewModel: DriveFolderViewModel by lazy { ViewModelProvider(this).get(DriveFolderViewModel::class.java) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view's lifecycle, so updates stop when the view is destroyed, even while the
        // fragment lives on.
        viewModel.files.observe(viewLifecycleOwner, GoogleDriveFolderObserver(this))
        viewModel.loadFolder(folderId, CloudProvider.GoogleDrive)
    }
}
