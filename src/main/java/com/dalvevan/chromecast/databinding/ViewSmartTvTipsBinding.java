/*
 * Binds view_smart_tv_tips: a ConstraintLayout root with six TextViews named tvTips1 to tvTips3
 * and tvTipsNumber1 to tvTipsNumber3. inflate inflates the layout and passes the root to bind,
 * which looks up the six views in a fixed order. bind throws naming the first one absent, so a
 * returned binding has every field non-null. The fields are final and are set only through the
 * private constructor.
 */
package com.dalvevan.chromecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvevan.chromecast.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewSmartTvTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTips3;

  @NonNull
  public final TextView tvTipsNumber1;

  @NonNull
  public final TextView tvTipsNumber2;

  @NonNull
  public final TextView tvTipsNumber3;

  private ViewSmartTvTipsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTips1,
      @NonNull TextView tvTips2, @NonNull TextView tvTips3, @NonNull TextView tvTipsNumber1,
      @NonNull TextView tvTipsNumber2, @NonNull TextView tvTipsNumber3) {
    this.rootView = rootView;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTips3 = tvTips3;
    this.tvTipsNumber1 = tvTipsNumber1;
    this.tvTipsNumber2 = tvTipsNumber2;
    this.tvTipsNumber3 = tvTipsNumber3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSmartTvTipsBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the resource id that was not found.
    int id;
    // All three tvTips views are checked before any tvTipsNumber view. For example, if tvTips2 and
    // tvTipsNumber1 are both missing, the block breaks at tvTips2, and that is the only id
    // reported.
    missingId: {
      id = R.id.tvTips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tvTips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tvTips3;
      TextView tvTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips3 == null) {
        break missingId;
      }

      id = R.id.tvTipsNumber1;
      TextView tvTipsNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsNumber1 == null) {
        break missingId;
      }

      id = R.id.tvTipsNumber2;
      TextView tvTipsNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsNumber2 == null) {
        break missingId;
      }

      id = R.id.tvTipsNumber3;
      TextView tvTipsNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsNumber3 == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout, or it throws ClassCastException. The six
      // children go to the constructor in the same order as the fields.
      return new ViewSmartTvTipsBinding((ConstraintLayout) rootView, tvTips1, tvTips2, tvTips3,
          tvTipsNumber1, tvTipsNumber2, tvTipsNumber3);
    }
    // Runs only after a break, with id holding the first missing view's id. Its resource name
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewSmartTvTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSmartTvTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Attaching is done by addView only when requested, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_smart_tv_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
