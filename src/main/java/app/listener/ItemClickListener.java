/*
 * Callback for a click on an item in a BaseQuickAdapter list, receiving the adapter, the clicked
 * view and that item's position.
 */
package app.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface ItemClickListener {
    void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position);
}
