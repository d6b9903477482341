package app.listener;

import android.view.View;

import androidx.annotation.NonNull;

import app.adapter.ItemAdapter;

public interface ItemClickListener {
    /**
     * Receives the adapter, the clicked view and the item's position.
     */
    void onItemClick(@NonNull ItemAdapter<?, ?> adapter, @NonNull View v, int position);
}
