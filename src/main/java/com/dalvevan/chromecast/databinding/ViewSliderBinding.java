/*
 * Binds view_slider, whose root is a CardView rather than a ConstraintLayout, with a nested
 * CardView and two AppCompatTextViews. getRoot therefore returns CardView. inflate inflates the
 * layout and passes the root to bind, which resolves the three children by id and throws for the
 * first one missing.
 */
package com.dalvevan.chromecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.dalvevan.chromecast.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewSliderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvSlider;

  @NonNull
  public final AppCompatTextView tvDirectMirror;

  @NonNull
  public final AppCompatTextView tvSmartTv;

  private ViewSliderBinding(@NonNull CardView rootView, @NonNull CardView cvSlider,
      @NonNull AppCompatTextView tvDirectMirror, @NonNull AppCompatTextView tvSmartTv) {
    this.rootView = rootView;
    this.cvSlider = cvSlider;
    this.tvDirectMirror = tvDirectMirror;
    this.tvSmartTv = tvSmartTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSliderBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the resource id that was not found.
    int id;
    missingId: {
      // Order of checks is cvSlider, tvDirectMirror, tvSmartTv. id keeps the last id tried, so a
      // break reports exactly the view that failed.
      id = R.id.cvSlider;
      CardView cvSlider = ViewBindings.findChildViewById(rootView, id);
      if (cvSlider == null) {
        break missingId;
      }

      id = R.id.tvDirectMirror;
      AppCompatTextView tvDirectMirror = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectMirror == null) {
        break missingId;
      }

      id = R.id.tvSmartTv;
      AppCompatTextView tvSmartTv = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartTv == null) {
        break missingId;
      }

      // The root is cast to CardView, so bind fails with ClassCastException for any other root
      // type, even when all three children are found.
      return new ViewSliderBinding((CardView) rootView, cvSlider, tvDirectMirror, tvSmartTv);
    }
    // Reached only through a break. The resource name of the failed id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches only on request. A null parent with attachToParent true
    // makes addView throw.
    View root = inflater.inflate(R.layout.view_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
