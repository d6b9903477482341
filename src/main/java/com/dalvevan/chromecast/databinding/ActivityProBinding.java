/*
 * Holds the Pro page's views: a close button, two plan-change info texts, and three purchase
 * options (year, month-or-week and lifetime), each with a frame, text views and a ProgressBar. It
 * also holds a discount row with its text, and the restore, terms-of-use and privacy-policy texts.
 * The class has no bind method and no single-argument inflate, so the only way to get one is
 * inflate with a parent and a flag. That method builds activity_pro and calls the private
 * constructor directly, which then finds each of the nineteen views once by id.
 */
package com.dalvevan.chromecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvevan.chromecast.R;

/** Binding for activity_pro (the Pro page). */
public final class ActivityProBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvInfoTryChangePlan1;

  @NonNull
  public final TextView tvInfoTryChangePlan2;

  /**
   * The year option's frame. Unlike the month-or-week and lifetime options, it has no price text,
   * only tvStartTrialText and its ProgressBar.
   */
  @NonNull
  public final FrameLayout flBuyYear;

  @NonNull
  public final TextView tvStartTrialText;

  @NonNull
  public final ProgressBar ivPriceFreeLoading;

  @NonNull
  public final FrameLayout flBuyMonthOrWeek;

  @NonNull
  public final TextView tvPriceMonth;

  @NonNull
  public final TextView tvMonthOrWeekText;

  @NonNull
  public final ProgressBar ivPriceWeekOrMonthLoading;

  @NonNull
  public final FrameLayout flBuyLifetime;

  @NonNull
  public final TextView tvPriceLifetime;

  @NonNull
  public final TextView tvLifetimeText;

  @NonNull
  public final ProgressBar ivPriceLifeLoading;

  @NonNull
  public final LinearLayout llDiscountRate;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final TextView tvTermOfUse;

  @NonNull
  public final TextView tvPrivacyPolicy;

  /**
   * Each lookup result is stored without a check, so activity_pro must define all nineteen ids.
   */
  private ActivityProBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.ivClose = rootView.findViewById(R.id.iv_close);
    this.tvInfoTryChangePlan1 = rootView.findViewById(R.id.tv_info_try_change_plan_1);
    this.tvInfoTryChangePlan2 = rootView.findViewById(R.id.tv_info_try_change_plan_2);
    this.flBuyYear = rootView.findViewById(R.id.fl_buy_year);
    this.tvStartTrialText = rootView.findViewById(R.id.tv_start_trial_text);
    this.ivPriceFreeLoading = rootView.findViewById(R.id.iv_price_free_loading);
    this.flBuyMonthOrWeek = rootView.findViewById(R.id.fl_buy_month_or_week);
    this.tvPriceMonth = rootView.findViewById(R.id.tv_price_month);
    this.tvMonthOrWeekText = rootView.findViewById(R.id.tv_month_or_week_text);
    this.ivPriceWeekOrMonthLoading = rootView.findViewById(R.id.iv_price_week_or_month_loading);
    this.flBuyLifetime = rootView.findViewById(R.id.fl_buy_lifetime);
    this.tvPriceLifetime = rootView.findViewById(R.id.tv_price_lifetime);
    this.tvLifetimeText = rootView.findViewById(R.id.tv_lifetime_text);
    this.ivPriceLifeLoading = rootView.findViewById(R.id.iv_price_life_loading);
    this.llDiscountRate = rootView.findViewById(R.id.ll_discount_rate);
    this.tvDiscount = rootView.findViewById(R.id.tv_discount);
    this.tvRestore = rootView.findViewById(R.id.tv_restore);
    this.tvTermOfUse = rootView.findViewById(R.id.tv_term_of_use);
    this.tvPrivacyPolicy = rootView.findViewById(R.id.tv_privacy_policy);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the root can be added by hand. Pass a null parent only
    // with attachToParent false.
    View root = inflater.inflate(R.layout.activity_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new ActivityProBinding((ConstraintLayout) root);
  }
}
