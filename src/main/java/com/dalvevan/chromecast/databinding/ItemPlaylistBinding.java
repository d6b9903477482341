/*
 * Wraps one inflated playlist row and holds typed references to its logo image, more-options image
 * and two text views, so callers do not repeat id lookups. The inflate overloads build the view
 * tree and pass it to bind. bind can also be called directly on a row inflated elsewhere. bind
 * resolves each child once and either returns a filled holder or throws. All fields are final, so
 * a holder never changes after it is built.
 */
package com.dalvevan.chromecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvevan.chromecast.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPlaylistBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's top-level
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemPlaylistLogo;

  @NonNull
  public final ImageView itemPlaylistMore;

  @NonNull
  public final TextView itemPlaylistName;

  @NonNull
  public final TextView itemPlaylistSubName;

  /**
   * Private, so an instance can only come from inflate or bind, and those pass only views that
   * were found.
   */
  private ItemPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemPlaylistLogo, @NonNull ImageView itemPlaylistMore,
      @NonNull TextView itemPlaylistName, @NonNull TextView itemPlaylistSubName) {
    this.rootView = rootView;
    this.itemPlaylistLogo = itemPlaylistLogo;
    this.itemPlaylistMore = itemPlaylistMore;
    this.itemPlaylistName = itemPlaylistName;
    this.itemPlaylistSubName = itemPlaylistSubName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. The parent only supplies
    // layout parameters, and the explicit addView below does the attaching. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaylistBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.itemPlaylistLogo;
      ImageView itemPlaylistLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemPlaylistLogo == null) {
        break missingId;
      }

      id = R.id.itemPlaylistMore;
      ImageView itemPlaylistMore = ViewBindings.findChildViewById(rootView, id);
      if (itemPlaylistMore == null) {
        break missingId;
      }

      id = R.id.itemPlaylistName;
      TextView itemPlaylistName = ViewBindings.findChildViewById(rootView, id);
      if (itemPlaylistName == null) {
        break missingId;
      }

      id = R.id.itemPlaylistSubName;
      TextView itemPlaylistSubName = ViewBindings.findChildViewById(rootView, id);
      if (itemPlaylistSubName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // four children were found.
      return new ItemPlaylistBinding((ConstraintLayout) rootView, itemPlaylistLogo, itemPlaylistMore,
          itemPlaylistName, itemPlaylistSubName);
    }
    // Reached only through a break, and the first missing id in lookup order is reported. For
    // example, a row lacking both name views reports itemPlaylistName, because it is checked
    // before itemPlaylistSubName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
