/*
 * Read-only view of native ad request settings on top of BannerAdData: template IDs, images, the
 * URL-only and multi-image flags, aspect ratio, AdChoices corner and ad options.
 */
package ads.model;

import java.util.List;

import com.google.android.gms.common.annotation.KeepForSdk;

import ads.banner.BannerAdData;
import ads.core.Corner;

@KeepForSdk
public interface NativeAdData extends BannerAdData {
    List getImages();

    List getTemplateIds();

    boolean shouldReturnUrlsOnly();

    NativeAdSettings.MediaAspectRatio getMediaAspectRatio();

    Corner getAdChoicesPlacement();

    NativeAdSettings.AdOptions getAdOptions();

    boolean shouldRequestMultipleImages();

    boolean shouldRequestCustomMuteThisAd();
}
