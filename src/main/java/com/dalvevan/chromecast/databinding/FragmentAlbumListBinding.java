/*
 * Wraps the album-list layout, a ConstraintLayout root with one required RecyclerView, so callers
 * reach that list through a typed field rather than repeated lookups. Both inflate overloads
 * funnel into bind, which confirms the child exists before building the object. The private
 * constructor leaves bind as the only way in, so a returned binding never holds a null view.
 */
package com.dalvevan.chromecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvevan.chromecast.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAlbumListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAlbumList;

  private FragmentAlbumListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAlbumList) {
    this.rootView = rootView;
    this.rvAlbumList = rvAlbumList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attach false lets the inflater build layout params from parent yet still
    // return the inflated view, which bind needs as its root.
    View root = inflater.inflate(R.layout.fragment_album_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlbumListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.rv_album_list;
      RecyclerView rvAlbumList = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbumList == null) {
        break missingId;
      }

      return new FragmentAlbumListBinding((ConstraintLayout) rootView, rvAlbumList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
