/*
 * Builds the binding for dialog_rate_us and exposes its five star images as one ordered array,
 * together with the confirm button.
 */
package com.dalvevan.chromecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvevan.chromecast.R;
import com.dalvevan.chromecast.ui.view.StarImageView;

/** The views of dialog_rate_us that its dialog uses. */
public final class DialogRateUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StarImageView[] stars;

  @NonNull
  public final TextView btnConfirm;

  private DialogRateUsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // The array index follows the id number: stars[0] is iv_star_1 and stars[4] is iv_star_5. A
    // rating of 3 therefore covers indices 0 to 2.
    this.stars = new StarImageView[] {rootView.findViewById(R.id.iv_star_1), rootView.findViewById(R.id.iv_star_2),
        rootView.findViewById(R.id.iv_star_3), rootView.findViewById(R.id.iv_star_4), rootView.findViewById(R.id.iv_star_5)};
    this.btnConfirm = rootView.findViewById(R.id.btn_confirm);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root element's layout_ attributes get no parent layout
    // params. The top view must be a LinearLayout for the cast to succeed.
    return new DialogRateUsBinding((LinearLayout) inflater.inflate(R.layout.dialog_rate_us, null, false));
  }
}
