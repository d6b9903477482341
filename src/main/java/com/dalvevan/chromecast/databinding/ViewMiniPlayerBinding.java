/*
 * Holds typed references to the views of the view_mini_player layout, so callers reach each view
 * through a final field instead of looking it up themselves. Both inflate overloads inflate that
 * layout and pass its root to bind. bind looks each child id up in a fixed order, then either
 * builds an instance through the private constructor or throws NullPointerException naming the
 * first id it could not find. Because bind is the only caller of the constructor, every field is
 * assigned once and is non-null on any instance. The root itself is exposed twice, through getRoot
 * and through clContainer.
 */
package com.dalvevan.chromecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvevan.chromecast.R;
import com.dalvevan.chromecast.ui.view.SeekBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances hold only the view references taken at bind time, and the fields are final. Views
 * later added to or replaced in the hierarchy are not reflected here.
 */
public final class ViewMiniPlayerBinding implements ViewBinding {
  /**
   * This is the same object as clContainer; both come from the one root view passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This SeekBar is com.dalvevan.chromecast.ui.view.SeekBar, not the platform widget. All four seek
   * bars in the layout must be that class for the casts in bind to succeed.
   */
  @NonNull
  public final SeekBar audioSeekBar;

  /**
   * clAudio, clImage, clIptv, clVideo and clWeb are separate ConstraintLayouts found inside the
   * root by id. The image group has no seek bar or play button fields, unlike the other four
   * groups.
   */
  @NonNull
  public final ConstraintLayout clAudio;

  /**
   * This is not a child lookup: bind assigns the root view itself here. clContainer and getRoot()
   * therefore return one object, and changing either changes the same view.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final ConstraintLayout clIptv;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final ConstraintLayout clWeb;

  /**
   * The IPTV group has this seek bar but no duration, progress or slash text views, unlike the
   * audio, video and web groups; it has a subtitle text view instead.
   */
  @NonNull
  public final SeekBar iptvSeekBar;

  @NonNull
  public final ImageView ivAudioClose;

  @NonNull
  public final ImageView ivAudioPlay;

  @NonNull
  public final ImageView ivAudioPlayingThumb;

  @NonNull
  public final ImageView ivAudioPullUp;

  @NonNull
  public final ImageView ivImageClose;

  @NonNull
  public final ImageView ivImagePic;

  @NonNull
  public final ImageView ivImagePullUp;

  @NonNull
  public final ImageView ivIptvClose;

  @NonNull
  public final ImageView ivIptvPlay;

  @NonNull
  public final ImageView ivIptvPlayingThumb;

  /**
   * This field is typed as CardView, unlike the ImageView fields around it, so ImageView methods
   * such as setImageResource are not available on it. The layout must hold a CardView, or a
   * subclass of it, under this id.
   */
  @NonNull
  public final CardView ivIptvPullUp;

  @NonNull
  public final ImageView ivVideoClose;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final ImageView ivVideoPlayingThumb;

  @NonNull
  public final ImageView ivVideoPullUp;

  @NonNull
  public final ImageView ivWebClose;

  @NonNull
  public final ImageView ivWebPlay;

  @NonNull
  public final ImageView ivWebPlayingThumb;

  @NonNull
  public final ImageView ivWebPullUp;

  @NonNull
  public final TextView tvAudioDuration;

  @NonNull
  public final TextView tvAudioPlayingProgress;

  @NonNull
  public final TextView tvAudioPlayingTitle;

  @NonNull
  public final TextView tvAudioProgressSlash;

  @NonNull
  public final TextView tvImagePlayingTitle;

  @NonNull
  public final TextView tvIptvPlayingSubTitle;

  @NonNull
  public final TextView tvIptvPlayingTitle;

  @NonNull
  public final TextView tvVideoDuration;

  @NonNull
  public final TextView tvVideoPlayingProgress;

  @NonNull
  public final TextView tvVideoPlayingTitle;

  @NonNull
  public final TextView tvVideoProgressSlash;

  @NonNull
  public final TextView tvWebDuration;

  @NonNull
  public final TextView tvWebPlayingProgress;

  @NonNull
  public final TextView tvWebPlayingTitle;

  @NonNull
  public final TextView tvWebProgressSlash;

  @NonNull
  public final SeekBar videoSeekBar;

  @NonNull
  public final SeekBar webSeekBar;

  private ViewMiniPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull SeekBar audioSeekBar,
      @NonNull ConstraintLayout clAudio, @NonNull ConstraintLayout clContainer,
      @NonNull ConstraintLayout clImage, @NonNull ConstraintLayout clIptv,
      @NonNull ConstraintLayout clVideo, @NonNull ConstraintLayout clWeb,
      @NonNull SeekBar iptvSeekBar, @NonNull ImageView ivAudioClose,
      @NonNull ImageView ivAudioPlay, @NonNull ImageView ivAudioPlayingThumb,
      @NonNull ImageView ivAudioPullUp, @NonNull ImageView ivImageClose,
      @NonNull ImageView ivImagePic, @NonNull ImageView ivImagePullUp, @NonNull ImageView ivIptvClose,
      @NonNull ImageView ivIptvPlay, @NonNull ImageView ivIptvPlayingThumb,
      @NonNull CardView ivIptvPullUp, @NonNull ImageView ivVideoClose,
      @NonNull ImageView ivVideoPlay, @NonNull ImageView ivVideoPlayingThumb,
      @NonNull ImageView ivVideoPullUp, @NonNull ImageView ivWebClose, @NonNull ImageView ivWebPlay,
      @NonNull ImageView ivWebPlayingThumb, @NonNull ImageView ivWebPullUp,
      @NonNull TextView tvAudioDuration, @NonNull TextView tvAudioPlayingProgress,
      @NonNull TextView tvAudioPlayingTitle, @NonNull TextView tvAudioProgressSlash,
      @NonNull TextView tvImagePlayingTitle, @NonNull TextView tvIptvPlayingSubTitle,
      @NonNull TextView tvIptvPlayingTitle, @NonNull TextView tvVideoDuration,
      @NonNull TextView tvVideoPlayingProgress, @NonNull TextView tvVideoPlayingTitle,
      @NonNull TextView tvVideoProgressSlash, @NonNull TextView tvWebDuration,
      @NonNull TextView tvWebPlayingProgress, @NonNull TextView tvWebPlayingTitle,
      @NonNull TextView tvWebProgressSlash, @NonNull SeekBar videoSeekBar,
      @NonNull SeekBar webSeekBar) {
    this.rootView = rootView;
    this.audioSeekBar = audioSeekBar;
    this.clAudio = clAudio;
    this.clContainer = clContainer;
    this.clImage = clImage;
    this.clIptv = clIptv;
    this.clVideo = clVideo;
    this.clWeb = clWeb;
    this.iptvSeekBar = iptvSeekBar;
    this.ivAudioClose = ivAudioClose;
    this.ivAudioPlay = ivAudioPlay;
    this.ivAudioPlayingThumb = ivAudioPlayingThumb;
    this.ivAudioPullUp = ivAudioPullUp;
    this.ivImageClose = ivImageClose;
    this.ivImagePic = ivImagePic;
    this.ivImagePullUp = ivImagePullUp;
    this.ivIptvClose = ivIptvClose;
    this.ivIptvPlay = ivIptvPlay;
    this.ivIptvPlayingThumb = ivIptvPlayingThumb;
    this.ivIptvPullUp = ivIptvPullUp;
    this.ivVideoClose = ivVideoClose;
    this.ivVideoPlay = ivVideoPlay;
    this.ivVideoPlayingThumb = ivVideoPlayingThumb;
    this.ivVideoPullUp = ivVideoPullUp;
    this.ivWebClose = ivWebClose;
    this.ivWebPlay = ivWebPlay;
    this.ivWebPlayingThumb = ivWebPlayingThumb;
    this.ivWebPullUp = ivWebPullUp;
    this.tvAudioDuration = tvAudioDuration;
    this.tvAudioPlayingProgress = tvAudioPlayingProgress;
    this.tvAudioPlayingTitle = tvAudioPlayingTitle;
    this.tvAudioProgressSlash = tvAudioProgressSlash;
    this.tvImagePlayingTitle = tvImagePlayingTitle;
    this.tvIptvPlayingSubTitle = tvIptvPlayingSubTitle;
    this.tvIptvPlayingTitle = tvIptvPlayingTitle;
    this.tvVideoDuration = tvVideoDuration;
    this.tvVideoPlayingProgress = tvVideoPlayingProgress;
    this.tvVideoPlayingTitle = tvVideoPlayingTitle;
    this.tvVideoProgressSlash = tvVideoProgressSlash;
    this.tvWebDuration = tvWebDuration;
    this.tvWebPlayingProgress = tvWebPlayingProgress;
    this.tvWebPlayingTitle = tvWebPlayingTitle;
    this.tvWebProgressSlash = tvWebProgressSlash;
    this.videoSeekBar = videoSeekBar;
    this.webSeekBar = webSeekBar;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout. The object returned is the
   * same one bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. The root comes back detached, and the layout_
   * attributes on its root element have no parent to be resolved against.
   */
  @NonNull
  public static ViewMiniPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMiniPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater returns the layout's own root rather than the
    // parent. A non-null parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.view_mini_player, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it. The
    // view is added before bind checks its children, so a bind that then throws leaves the root
    // already attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so inflated views and views supplied from elsewhere go through
    // the same id checks.
    return bind(root);
  }

  /**
   * Accepts any root view that is a ConstraintLayout containing every id looked up below. A single
   * null lookup means the method throws instead of returning.
   */
  @NonNull
  public static ViewMiniPlayerBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    // Lookups follow the alphabetical order of the field names, not the order of views in the
    // layout, and they stop at the first null. When several views are absent, only the first in
    // this sequence is reported.
    missingId: {
      id = R.id.audio_seek_bar;
      // A null result from ViewBindings.findChildViewById counts as missing. A view that exists
      // under the id but has another class throws ClassCastException here instead, before the null
      // check runs.
      SeekBar audioSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (audioSeekBar == null) {
        break missingId;
      }

      id = R.id.cl_audio;
      ConstraintLayout clAudio = ViewBindings.findChildViewById(rootView, id);
      if (clAudio == null) {
        break missingId;
      }

      // The root itself is cast here, not searched for, so a root that is not a ConstraintLayout
      // throws ClassCastException at this line. The cast runs after the audio_seek_bar and
      // cl_audio lookups, so a wrong root that lacks either of those reports NullPointerException
      // instead.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.cl_image;
      ConstraintLayout clImage = ViewBindings.findChildViewById(rootView, id);
      if (clImage == null) {
        break missingId;
      }

      id = R.id.cl_iptv;
      ConstraintLayout clIptv = ViewBindings.findChildViewById(rootView, id);
      if (clIptv == null) {
        break missingId;
      }

      id = R.id.cl_video;
      ConstraintLayout clVideo = ViewBindings.findChildViewById(rootView, id);
      if (clVideo == null) {
        break missingId;
      }

      id = R.id.cl_web;
      ConstraintLayout clWeb = ViewBindings.findChildViewById(rootView, id);
      if (clWeb == null) {
        break missingId;
      }

      id = R.id.iptv_seek_bar;
      SeekBar iptvSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (iptvSeekBar == null) {
        break missingId;
      }

      id = R.id.iv_audio_close;
      ImageView ivAudioClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioClose == null) {
        break missingId;
      }

      id = R.id.iv_audio_play;
      ImageView ivAudioPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPlay == null) {
        break missingId;
      }

      id = R.id.iv_audio_playing_thumb;
      ImageView ivAudioPlayingThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPlayingThumb == null) {
        break missingId;
      }

      id = R.id.iv_audio_pull_up;
      ImageView ivAudioPullUp = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPullUp == null) {
        break missingId;
      }

      id = R.id.iv_image_close;
      ImageView ivImageClose = ViewBindings.findChildViewById(rootView, id);
      if (ivImageClose == null) {
        break missingId;
      }

      id = R.id.iv_image_pic;
      ImageView ivImagePic = ViewBindings.findChildViewById(rootView, id);
      if (ivImagePic == null) {
        break missingId;
      }

      id = R.id.iv_image_pull_up;
      ImageView ivImagePullUp = ViewBindings.findChildViewById(rootView, id);
      if (ivImagePullUp == null) {
        break missingId;
      }

      id = R.id.iv_iptv_close;
      ImageView ivIptvClose = ViewBindings.findChildViewById(rootView, id);
      if (ivIptvClose == null) {
        break missingId;
      }

      id = R.id.iv_iptv_play;
      ImageView ivIptvPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivIptvPlay == null) {
        break missingId;
      }

      id = R.id.iv_iptv_playing_thumb;
      ImageView ivIptvPlayingThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivIptvPlayingThumb == null) {
        break missingId;
      }

      id = R.id.iv_iptv_pull_up;
      // As with the other lookups, the result type is inferred from the variable. This id must
      // therefore belong to a CardView, and an ImageView under it would fail the cast.
      CardView ivIptvPullUp = ViewBindings.findChildViewById(rootView, id);
      if (ivIptvPullUp == null) {
        break missingId;
      }

      id = R.id.iv_video_close;
      ImageView ivVideoClose = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoClose == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.iv_video_playing_thumb;
      ImageView ivVideoPlayingThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlayingThumb == null) {
        break missingId;
      }

      id = R.id.iv_video_pull_up;
      ImageView ivVideoPullUp = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPullUp == null) {
        break missingId;
      }

      id = R.id.iv_web_close;
      ImageView ivWebClose = ViewBindings.findChildViewById(rootView, id);
      if (ivWebClose == null) {
        break missingId;
      }

      id = R.id.iv_web_play;
      ImageView ivWebPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivWebPlay == null) {
        break missingId;
      }

      id = R.id.iv_web_playing_thumb;
      ImageView ivWebPlayingThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivWebPlayingThumb == null) {
        break missingId;
      }

      id = R.id.iv_web_pull_up;
      ImageView ivWebPullUp = ViewBindings.findChildViewById(rootView, id);
      if (ivWebPullUp == null) {
        break missingId;
      }

      id = R.id.tv_audio_duration;
      TextView tvAudioDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioDuration == null) {
        break missingId;
      }

      id = R.id.tv_audio_playing_progress;
      TextView tvAudioPlayingProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioPlayingProgress == null) {
        break missingId;
      }

      id = R.id.tv_audio_playing_title;
      TextView tvAudioPlayingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioPlayingTitle == null) {
        break missingId;
      }

      id = R.id.tv_audio_progress_slash;
      TextView tvAudioProgressSlash = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioProgressSlash == null) {
        break missingId;
      }

      id = R.id.tv_image_playing_title;
      TextView tvImagePlayingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImagePlayingTitle == null) {
        break missingId;
      }

      id = R.id.tv_iptv_playing_sub_title;
      TextView tvIptvPlayingSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIptvPlayingSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_iptv_playing_title;
      TextView tvIptvPlayingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIptvPlayingTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_duration;
      TextView tvVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      id = R.id.tv_video_playing_progress;
      TextView tvVideoPlayingProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoPlayingProgress == null) {
        break missingId;
      }

      id = R.id.tv_video_playing_title;
      TextView tvVideoPlayingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoPlayingTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_progress_slash;
      TextView tvVideoProgressSlash = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoProgressSlash == null) {
        break missingId;
      }

      id = R.id.tv_web_duration;
      TextView tvWebDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvWebDuration == null) {
        break missingId;
      }

      id = R.id.tv_web_playing_progress;
      TextView tvWebPlayingProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvWebPlayingProgress == null) {
        break missingId;
      }

      id = R.id.tv_web_playing_title;
      TextView tvWebPlayingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWebPlayingTitle == null) {
        break missingId;
      }

      id = R.id.tv_web_progress_slash;
      TextView tvWebProgressSlash = ViewBindings.findChildViewById(rootView, id);
      if (tvWebProgressSlash == null) {
        break missingId;
      }

      id = R.id.video_seek_bar;
      SeekBar videoSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (videoSeekBar == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means every id was found.
      id = R.id.web_seek_bar;
      SeekBar webSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (webSeekBar == null) {
        break missingId;
      }

      // rootView is cast a second time here, and the result is the object already held in
      // clContainer. The argument list must match the constructor's parameter order field for
      // field.
      return new ViewMiniPlayerBinding((ConstraintLayout) rootView, audioSeekBar, clAudio,
          clContainer, clImage, clIptv, clVideo, clWeb, iptvSeekBar, ivAudioClose, ivAudioPlay,
          ivAudioPlayingThumb, ivAudioPullUp, ivImageClose, ivImagePic, ivImagePullUp, ivIptvClose,
          ivIptvPlay, ivIptvPlayingThumb, ivIptvPullUp, ivVideoClose, ivVideoPlay,
          ivVideoPlayingThumb, ivVideoPullUp, ivWebClose, ivWebPlay, ivWebPlayingThumb, ivWebPullUp,
          tvAudioDuration, tvAudioPlayingProgress, tvAudioPlayingTitle, tvAudioProgressSlash,
          tvImagePlayingTitle, tvIptvPlayingSubTitle, tvIptvPlayingTitle, tvVideoDuration,
          tvVideoPlayingProgress, tvVideoPlayingTitle, tvVideoProgressSlash, tvWebDuration,
          tvWebPlayingProgress, tvWebPlayingTitle, tvWebProgressSlash, videoSeekBar, webSeekBar);
    }
    // This line is reached only through a break, so id still holds the id of the last lookup
    // attempted, which is the one that returned null. getResourceName turns that int into the
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the prefix with the full resource name. For example, a missing cl_web
    // gives "Missing required view with ID: com.dalvevan.chromecast:id/cl_web". The exception type is
    // NullPointerException, so code handling a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
