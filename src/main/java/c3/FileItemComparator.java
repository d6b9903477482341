package c3;

import app.drive.FileItem;
import remote.common.ui.BaseRcvAdapter;

/** Rows of a cloud folder list are the same entry when their ids match. */
public final class FileItemComparator implements BaseRcvAdapter.ItemComparator {
    public static final FileItemComparator INSTANCE = new FileItemComparator();

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((FileItem) oldItem).getId().equals(((FileItem) newItem).getId());
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
