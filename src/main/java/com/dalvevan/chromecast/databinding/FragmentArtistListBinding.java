/*
 * Binds the artist-list layout: one RecyclerView under a ConstraintLayout root, resolved once in
 * bind and exposed as a final field. The inflate path and a direct bind call meet in the same
 * checks, so any instance holds a found list.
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

public final class FragmentArtistListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvArtistList;

  private FragmentArtistListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvArtistList) {
    this.rootView = rootView;
    this.rvArtistList = rvArtistList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArtistListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArtistListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps root pointing at the inflated
    // view; inflating with attach true would return parent instead, and bind would then search the
    // wrong tree.
    View root = inflater.inflate(R.layout.fragment_artist_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArtistListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.rv_artist_list;
      RecyclerView rvArtistList = ViewBindings.findChildViewById(rootView, id);
      if (rvArtistList == null) {
        break missingId;
      }

      return new FragmentArtistListBinding((ConstraintLayout) rootView, rvArtistList);
    }
    // id still holds the ID of the failed lookup, so getResourceName turns it into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
