/*
 * Binds the playlist edit popup layout, whose FrameLayout root holds a delete button and a rename
 * button, both TextViews. inflate builds the tree and passes it to bind. bind looks up the two
 * buttons in a fixed order and either returns a holder or throws, naming the missing id.
 */
package com.dalvevan.chromecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvevan.chromecast.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPlaylistEditPopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnDeletePlaylist;

  @NonNull
  public final TextView btnRenamePlaylist;

  private LayoutPlaylistEditPopBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnDeletePlaylist, @NonNull TextView btnRenamePlaylist) {
    this.rootView = rootView;
    this.btnDeletePlaylist = btnDeletePlaylist;
    this.btnRenamePlaylist = btnRenamePlaylist;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlaylistEditPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container, and it stays
    // detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlaylistEditPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply LayoutParams, while false defers attachment to the addView
    // call, which runs only when requested.
    View root = inflater.inflate(R.layout.layout_playlist_edit_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlaylistEditPopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Delete is looked up first, so if both buttons are missing the message names
      // btnDeletePlaylist.
      id = R.id.btnDeletePlaylist;
      TextView btnDeletePlaylist = ViewBindings.findChildViewById(rootView, id);
      if (btnDeletePlaylist == null) {
        break missingId;
      }

      id = R.id.btnRenamePlaylist;
      TextView btnRenamePlaylist = ViewBindings.findChildViewById(rootView, id);
      if (btnRenamePlaylist == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here rather than the
      // missing-view error.
      return new LayoutPlaylistEditPopBinding((FrameLayout) rootView, btnDeletePlaylist,
          btnRenamePlaylist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
