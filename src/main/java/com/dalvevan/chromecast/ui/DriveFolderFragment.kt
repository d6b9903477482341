/*
 * Shows the files of one folder as a list, with folders, videos and pictures each drawn their own
 * way. onViewCreated reads folderId from the arguments and attaches the adapter, the comparator
 * and a row click listener built with this fragment. Other code then passes loaded items to
 * showFiles, which hides the loading spinner and switches between the list and the no-media panel.
 * The class is abstract, so concrete folder screens extend it.
 */
package com.dalvevan.chromecast.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import c3.FileClickListener
import c3.FileItemComparator
import com.dalvevan.chromecast.ChromecastApp
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.databinding.FragmentFolderBinding
import com.bumptech.glide.Glide
import ji.BaseFragment
import g3.FolderViewModel
import remote.common.ui.BaseRcvAdapter
import remote.common.ui.BaseViewHolder
import w2.FileItem
import w2.FileType
import w2.GlideHelper

abstract class DriveFolderFragment : BaseFragment() {
    private val adapter = BaseRcvAdapter(mapOf(FileItemViewHolder::class.java to R.layout.view_file_item))
    /**
     * Obtained from the activity, so every fragment in that activity gets the same
     * FolderViewModel.
     */
    private val viewModel: FolderViewModel by lazy {
        ViewModelProvider(requireActivity()).get(FolderViewModel::class.java)
    }
    /**
     * Empty when the fragment was created without arguments or without a folderId key.
     */
    var folderId: String = ""
    /**
     * A new binding is made on each access, and it is null when the fragment has no view.
     */
    val binding: FragmentFolderBinding? get() = view?.let { FragmentFolderBinding.bind(it) }
    override fun getLayoutId(): Int = R.layout.fragment_folder
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        folderId = arguments?.getString("folderId", "") ?: ""
        requireView().findViewById<RecyclerView>(R.id.rv_file_list).adapter = adapter
        // The layout manager uses the application context rather than the activity.
        requireView().findViewById<RecyclerView>(R.id.rv_file_list).layoutManager = LinearLayoutManager(ChromecastApp.instance)
        // Clicks on views inside rows go to FileClickListener, which is built with this fragment.
        adapter.addOnViewClickListener(listener = FileClickListener(this))
        adapter.setItemComparator(FileItemComparator.INSTANCE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Must run while the view exists, because requireView throws IllegalStateException otherwise.
     */
    fun showFiles(fileList: List<FileItem>) {
        requireView().findViewById<ImageView>(R.id.iv_loading).visibility = View.GONE
        if (fileList.isEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.rv_file_list).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.fl_no_media).visibility = View.VISIBLE
        } else {
            requireView().findViewById<RecyclerView>(R.id.rv_file_list).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.fl_no_media).visibility = View.GONE
        }
        // An empty list is still passed on, so rows left from an earlier folder are cleared.
        adapter.setDatas(fileList)
        adapter.notifyDataSetChanged()
    }

    class FileItemViewHolder(itemView: View) : BaseViewHolder<FileItem>(itemView) {

        override fun bindView(data: FileItem) {
            // The first row hides its divider, as in the device list.
            if (layoutPosition == 0) {
                itemView.findViewById<View>(R.id.divider).visibility = View.GONE
            } else {
                itemView.findViewById<View>(R.id.divider).visibility = View.VISIBLE
            }
            itemView.findViewById<TextView>(R.id.tv_file_name).text = data.name
            // The time field is hidden on every row.
            itemView.findViewById<TextView>(R.id.tv_time).visibility = View.GONE
            when (data.type) {
                FileType.Folder -> {
                    itemView.findViewById<ImageView>(R.id.iv_icon).setImageResource(R.drawable.icon_folder)
                }
                else -> {
                    // Videos and pictures get their own icon as the loading placeholder; any other
                    // non-folder type gets 0.
                    val placeholderRes = when (data.type) {
                        FileType.Video -> R.drawable.icon_video
                        FileType.Pic -> R.drawable.icon_pic
                        else -> 0
                    }
                    // With an empty thumbUrl no load starts and the icon shows the placeholder.
                    if (data.thumbUrl.isNotEmpty()) {
                        // Loads the thumbnail as a bitmap and centre-crops it into the icon,
                        // showing the placeholder until it arrives.
                        GlideHelper.configure(Glide.with(itemView.context).asBitmap().placeholder(placeholderRes))
                            .load(data.thumbUrl).centerCrop().into(itemView.findViewById<ImageView>(R.id.iv_icon))
                    } else {
                        // Clearing cancels any Glide load still tied to this recycled view, so an
                        // old thumbnail cannot arrive later over the placeholder.
                        Glide.with(itemView.context).clear(itemView.findViewById<ImageView>(R.id.iv_icon))
                        itemView.findViewById<ImageView>(R.id.iv_icon).setImageResource(placeholderRes)
                    }
                }
            }
        }
    }
}
