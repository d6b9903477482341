/*
 * Immutable native ad request. It extends the base ad request with native-specific settings and
 * exposes them through the NativeAdData and BannerAdData getters. The nested Builder collects the
 * unit ID, template IDs, images, aspect ratio, AdChoices corner and a few flags. Its build checks
 * the unit ID and then calls the long constructor once. Several builder fields reach constructor
 * parameters with different names, so what a getter returns depends on that argument order.
 */
package ads.model;

import android.os.Bundle;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import ads.banner.AdSize;
import ads.banner.BannerAdData;
import ads.core.AdFlags;
import ads.core.AdManagerAdRequest;
import ads.core.Corner;
import ads.core.RequestBuilder;

import kotlin.collections.CollectionsKt;
import collections.ItemState;

public final class NativeAdConfig extends AdManagerAdRequest implements BannerAdData, NativeAdData {

    public final List images;
    public final List templateIds;
    public final boolean returnUrlsOnly;
    public final NativeAdSettings.MediaAspectRatio mediaAspectRatio;
    public final Corner adChoicesPlacement;
    public final AdFlags videoOptions;
    public final NativeAdSettings.AdOptions adOptions;
    public final boolean requestMultipleImages;
    public final boolean requestCustomMuteThisAd;
    public final AdSize adSize;
    public final List adSizes;
    public final boolean startMuted;
    public final boolean requestCustomDimensions;

    /**
     * Stores each argument as given, with no null checks or copies, and passes the first nine to
     * the base request.
     */
    public NativeAdConfig(String adUnitId, LinkedHashSet categoryExclusions, String contentUrl, LinkedHashMap customTargeting, Bundle googleExtras, HashSet keywords, HashSet neighboringContentUrls, LinkedHashMap adSourceExtras, String requestAgent, List images, List templateIds, boolean returnUrlsOnly, NativeAdSettings.MediaAspectRatio mediaAspectRatio, Corner adChoicesPlacement, AdFlags videoOptions, NativeAdSettings.AdOptions adOptions, boolean requestMultipleImages, boolean requestCustomMuteThisAd, AdSize adSize, List adSizes, boolean startMuted, boolean requestCustomDimensions) {
        super(adUnitId, categoryExclusions, contentUrl, customTargeting, googleExtras, keywords, neighboringContentUrls, adSourceExtras, requestAgent);
        this.images = images;
        this.templateIds = templateIds;
        this.returnUrlsOnly = returnUrlsOnly;
        this.mediaAspectRatio = mediaAspectRatio;
        this.adChoicesPlacement = adChoicesPlacement;
        this.videoOptions = videoOptions;
        this.adOptions = adOptions;
        this.requestMultipleImages = requestMultipleImages;
        this.requestCustomMuteThisAd = requestCustomMuteThisAd;
        this.adSize = adSize;
        this.adSizes = adSizes;
        this.startMuted = startMuted;
        this.requestCustomDimensions = requestCustomDimensions;
    }

    @Override
    public final List<NativeAdSettings.AdType> getImages() {
        return this.images;
    }

    @Override
    public final List<String> getTemplateIds() {
        return this.templateIds;
    }

    @Override
    public final boolean shouldReturnUrlsOnly() {
        return this.returnUrlsOnly;
    }

    @Override
    public final NativeAdSettings.MediaAspectRatio getMediaAspectRatio() {
        return this.mediaAspectRatio;
    }

    @Override
    public final Corner getAdChoicesPlacement() {
        return this.adChoicesPlacement;
    }

    /**
     * Returns the videoOptions field, which build fills from the Builder's adChoicesPlacement
     * value.
     */
    @Override
    public final AdFlags getFlags() {
        return this.videoOptions;
    }

    @Override
    public final NativeAdSettings.AdOptions getAdOptions() {
        return this.adOptions;
    }

    @Override
    public final boolean shouldRequestMultipleImages() {
        return this.requestMultipleImages;
    }

    /**
     * For configs made by build, this mirrors the Builder's boolean videoOptions field.
     */
    @Override
    public final boolean shouldRequestCustomMuteThisAd() {
        return this.requestCustomMuteThisAd;
    }

    @Override
    public final AdSize getAdSize() {
        return this.adSize;
    }

    /**
     * Returns adSizes, which for builder-made configs is the Builder's adOptions, the shared
     * ItemState.INSTANCE.
     */
    @Override
    public final List<AdSize> getAssets() {
        return this.adSizes;
    }

    /**
     * Reports startMuted, which build always passes as false, so builder-made configs answer
     * false.
     */
    @Override
    public final boolean isReady() {
        return this.startMuted;
    }

    /**
     * Callers set the public fields directly and then call build. self returns this instance as
     * the Builder type that RequestBuilder is parameterized with.
     */
    public static final class Builder extends RequestBuilder<Builder> {
        public boolean returnUrlsOnly;
        public AdFlags adChoicesPlacement;
        public boolean videoOptions;
        public final List templateIds;
        public List images;
        public NativeAdSettings.MediaAspectRatio mediaAspectRatio;
        public Corner adChoices;
        public final ItemState adOptions;

        /**
         * templateIds is held by reference until build copies it. images and adOptions start as
         * the shared ItemState.INSTANCE, the aspect ratio as UNKNOWN and the AdChoices corner as
         * TOP_RIGHT.
         */
        public Builder(String adUnitId, List<? extends NativeAdSettings.AdType> templateIds) {
            super(adUnitId);
            this.templateIds = templateIds;
            ItemState emptyList = ItemState.INSTANCE;
            this.images = emptyList;
            this.mediaAspectRatio = NativeAdSettings.MediaAspectRatio.UNKNOWN;
            this.adChoices = Corner.TOP_RIGHT;
            this.adOptions = emptyList;
        }

        @Override
        public final Builder self() {
            return this;
        }

        public final NativeAdConfig build() {
            String unit = this.adUnitId;
            // Only the unit ID is validated; every other field, null or not, goes to the
            // constructor unchanged.
            if (unit != null) {
                LinkedHashSet linkedHashSet = this.categoryExclusions;
                String str = this.contentUrl;
                LinkedHashMap linkedHashMap = this.customTargeting;
                Bundle bundle = this.googleExtras;
                HashSet hashSet = this.keywords;
                HashSet hashSet2 = this.neighboringContentUrls;
                LinkedHashMap linkedHashMap2 = this.adSourceExtras;
                // Mapped by position, the copied templateIds fill the images slot and images fill
                // templateIds. The adChoicesPlacement value fills videoOptions, the boolean
                // videoOptions fills requestCustomMuteThisAd, and adOptions fills adSizes. The
                // adOptions and adSize slots get null, and the other three flags get false. For
                // example, templateIds [a, b] gives getImages() a new list [a, b], so later edits
                // to the builder's list do not reach the config.
                return new NativeAdConfig(unit, linkedHashSet, str, linkedHashMap, bundle, hashSet, hashSet2, linkedHashMap2, this.requestAgent, CollectionsKt.toList(this.templateIds), this.images, this.returnUrlsOnly, this.mediaAspectRatio, this.adChoices, this.adChoicesPlacement, null, false, this.videoOptions, null, this.adOptions, false, false);
            }
            // Reached when the Builder's unit ID is null.
            throw new IllegalArgumentException("Ad unit ID cannot be null.");
        }
    }
}
