package com.dalvevan.chromecast.ui.view;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment ServiceFactory kind 5 supplies; nothing in this version shows it, so it has no
 * view or items of its own.
 */
public class AdPaidFragment extends Fragment {
    /** The items the page lists, and the adapter that shows them (one text row each). */
    public final List<Object> items = new ArrayList<>();
    public final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {};
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(String.valueOf(items.get(position)));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    };
}
