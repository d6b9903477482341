/*
 * Holds typed references to the views of the activity_remote layout so callers need no repeated
 * lookups. An instance comes from inflate, which builds the layout and passes its root to bind, or
 * from calling bind directly on a root that is already inflated. bind looks up each required child
 * by id in a fixed order. At the first child not found it throws with that id's resource name;
 * otherwise it hands every view to the private constructor. All fields are final, so an instance
 * stays tied to the view tree it was built from.
 */
package com.dalvevan.chromecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvevan.chromecast.R;
import com.dalvevan.chromecast.ui.view.LoadingAnimationWrapper;
import com.dalvevan.chromecast.ui.view.RemotePadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRemoteBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, unlike the child fields, which are public.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public child field is set once by the constructor and is non-null, because bind rejects
     * any layout missing one of these views.
     */
    @NonNull
    public final FrameLayout bannerAdView;

    @NonNull
    public final LoadingAnimationWrapper bannerLoadingWrapper;

    @NonNull
    public final AppCompatButton btnDownload;

    @NonNull
    public final ConstraintLayout clDevice;

    @NonNull
    public final ConstraintLayout clRemoteContainer;

    @NonNull
    public final LinearLayout clRemoteNoSupport;

    @NonNull
    public final AppCompatImageView iconArrowDown;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivPro;

    @NonNull
    public final AppCompatImageView ivRemoteBack;

    @NonNull
    public final AppCompatImageView ivRemoteHome;

    @NonNull
    public final AppCompatImageView ivRemotePower;

    @NonNull
    public final RemotePadView remotePad;

    @NonNull
    public final ConstraintLayout titleView;

    @NonNull
    public final AppCompatTextView tvDeviceName;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private ActivityRemoteBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bannerAdView, @NonNull LoadingAnimationWrapper bannerLoadingWrapper, @NonNull AppCompatButton btnDownload, @NonNull ConstraintLayout clDevice, @NonNull ConstraintLayout clRemoteContainer, @NonNull LinearLayout clRemoteNoSupport, @NonNull AppCompatImageView iconArrowDown, @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivPro, @NonNull AppCompatImageView ivRemoteBack, @NonNull AppCompatImageView ivRemoteHome, @NonNull AppCompatImageView ivRemotePower, @NonNull RemotePadView remotePad, @NonNull ConstraintLayout titleView, @NonNull AppCompatTextView tvDeviceName) {
        this.rootView = rootView;
        this.bannerAdView = bannerAdView;
        this.bannerLoadingWrapper = bannerLoadingWrapper;
        this.btnDownload = btnDownload;
        this.clDevice = clDevice;
        this.clRemoteContainer = clRemoteContainer;
        this.clRemoteNoSupport = clRemoteNoSupport;
        this.iconArrowDown = iconArrowDown;
        this.ivBack = ivBack;
        this.ivPro = ivPro;
        this.ivRemoteBack = ivRemoteBack;
        this.ivRemoteHome = ivRemoteHome;
        this.ivRemotePower = ivRemotePower;
        this.remotePad = remotePad;
        this.titleView = titleView;
        this.tvDeviceName = tvDeviceName;
    }

    /**
     * Returns the root that bind received, already cast to ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
     * hierarchy itself.
     */
    @NonNull
    public static ActivityRemoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRemoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the result is the layout's own root rather than the
        // parent. Attaching is done separately below, so bind still receives the correct view.
        View root = inflater.inflate(R.layout.activity_remote, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRemoteBinding bind(@NonNull View rootView) {
        // Assigned just before each lookup and never after it, so at a break its value is the id
        // whose lookup returned null.
        int id;
        // Leaving this block means the view with the current id is missing
        lookup: {
        id = R.id.banner_ad_view;
        // A view of some other class at this id would fail with ClassCastException on assignment
        // rather than with the missing-view error below.
        FrameLayout bannerAdView = ViewBindings.findChildViewById(rootView, R.id.banner_ad_view);
        // The first missing view stops all further lookups, so only one id is reported even if
        // several are absent.
        if (bannerAdView == null) break lookup;
        id = R.id.banner_loading_wrapper;
        LoadingAnimationWrapper bannerLoadingWrapper = ViewBindings.findChildViewById(rootView, R.id.banner_loading_wrapper);
        if (bannerLoadingWrapper == null) break lookup;
        id = R.id.btn_download;
        AppCompatButton btnDownload = ViewBindings.findChildViewById(rootView, R.id.btn_download);
        if (btnDownload == null) break lookup;
        id = R.id.cl_device;
        ConstraintLayout clDevice = ViewBindings.findChildViewById(rootView, R.id.cl_device);
        if (clDevice == null) break lookup;
        id = R.id.cl_remote_container;
        ConstraintLayout clRemoteContainer = ViewBindings.findChildViewById(rootView, R.id.cl_remote_container);
        if (clRemoteContainer == null) break lookup;
        id = R.id.cl_remote_no_support;
        LinearLayout clRemoteNoSupport = ViewBindings.findChildViewById(rootView, R.id.cl_remote_no_support);
        if (clRemoteNoSupport == null) break lookup;
        id = R.id.icon_arrow_down;
        AppCompatImageView iconArrowDown = ViewBindings.findChildViewById(rootView, R.id.icon_arrow_down);
        if (iconArrowDown == null) break lookup;
        id = R.id.iv_back;
        AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
        if (ivBack == null) break lookup;
        id = R.id.iv_pro;
        AppCompatImageView ivPro = ViewBindings.findChildViewById(rootView, R.id.iv_pro);
        if (ivPro == null) break lookup;
        id = R.id.iv_remote_back;
        AppCompatImageView ivRemoteBack = ViewBindings.findChildViewById(rootView, R.id.iv_remote_back);
        if (ivRemoteBack == null) break lookup;
        id = R.id.iv_remote_home;
        AppCompatImageView ivRemoteHome = ViewBindings.findChildViewById(rootView, R.id.iv_remote_home);
        if (ivRemoteHome == null) break lookup;
        id = R.id.iv_remote_power;
        AppCompatImageView ivRemotePower = ViewBindings.findChildViewById(rootView, R.id.iv_remote_power);
        if (ivRemotePower == null) break lookup;
        id = R.id.remote_pad;
        RemotePadView remotePad = ViewBindings.findChildViewById(rootView, R.id.remote_pad);
        if (remotePad == null) break lookup;
        id = R.id.title_view;
        ConstraintLayout titleView = ViewBindings.findChildViewById(rootView, R.id.title_view);
        if (titleView == null) break lookup;
        id = R.id.tv_device_name;
        AppCompatTextView tvDeviceName = ViewBindings.findChildViewById(rootView, R.id.tv_device_name);
        if (tvDeviceName == null) break lookup;
        // Reached only when all fifteen child lookups succeeded. The cast also requires the passed
        // root itself to be a ConstraintLayout.
        return new ActivityRemoteBinding((ConstraintLayout) rootView, bannerAdView, bannerLoadingWrapper, btnDownload, clDevice, clRemoteContainer, clRemoteNoSupport, iconArrowDown, ivBack, ivPro, ivRemoteBack, ivRemoteHome, ivRemotePower, remotePad, titleView, tvDeviceName);
        }
        // getResourceName turns the numeric id into a readable package:type/name string; for
        // example, a missing R.id.iv_pro gives a name ending in id/iv_pro.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so neither bind nor inflate has to declare it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
