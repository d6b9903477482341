/*
 * Binds the search bar layout: an EditText for input, a cancel text view and a delete image, under
 * a ConstraintLayout root. Callers either inflate through the two inflate overloads or pass an
 * existing view to bind, and both paths end in bind. bind checks all three children before any
 * holder exists, so a returned binding never carries a null field.
 */
package com.dalvevan.chromecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvevan.chromecast.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSearchEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView searchEditCancel;

  @NonNull
  public final ImageView searchEditDelete;

  private LayoutSearchEditBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull TextView searchEditCancel, @NonNull ImageView searchEditDelete) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.searchEditCancel = searchEditCancel;
    this.searchEditDelete = searchEditDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_edit, parent, false);
    if (attachToParent) {
      // parent is declared nullable but is dereferenced here, so attachToParent true requires a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchEditBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after the block can still read the id that
    // failed.
    int id;
    missingId: {
      // etSearch is checked first, then searchEditCancel, then searchEditDelete, and this order
      // decides which id the error reports.
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.searchEditCancel;
      TextView searchEditCancel = ViewBindings.findChildViewById(rootView, id);
      if (searchEditCancel == null) {
        break missingId;
      }

      id = R.id.searchEditDelete;
      ImageView searchEditDelete = ViewBindings.findChildViewById(rootView, id);
      if (searchEditDelete == null) {
        break missingId;
      }

      return new LayoutSearchEditBinding((ConstraintLayout) rootView, etSearch, searchEditCancel,
          searchEditDelete);
    }
    // getResourceName, read from the root's Resources, turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
