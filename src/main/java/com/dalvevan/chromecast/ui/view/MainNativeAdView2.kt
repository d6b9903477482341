/*
 * Shows one native ad inside a frame that holds two prepared layouts, one for wide creatives and
 * one for tall ones. setNativeAdData uses the entity's aspect ratio to pick one layout and fills
 * its title, icon, button, media and description through NativeAdHelper.bindAssets. It then
 * registers those views and the entity's ad on the binding's nativeAd view. Last, it shows only
 * the chosen container and stops the loading wrapper's animation.
 */
package com.dalvevan.chromecast.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.databinding.ViewMainNativead2Binding
import nativead.NativeAdEntity
import nativead.NativeAdHelper

class MainNativeAdView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet) : FrameLayout(context,attrs){

    /**
     * Inflated with attachToRoot true, so the ad layout becomes this frame's content as soon as
     * the view is constructed.
     */
    val binding = ViewMainNativead2Binding.inflate(LayoutInflater.from(context),this,true)

    fun setNativeAdData(entity: NativeAdEntity){
        var bindFailed = false
        // A ratio of 1.78 or exactly 1.0 picks the horizontal layout; 0.75 picks the vertical one.
        val horizontal = entity.aspectRatio >= 1f
        if(horizontal){
            with(binding){
                ivAdHorizontalIcon.setBackgroundColor(Color.TRANSPARENT)
                tvAdHorizontalDownload.text = context.getString(R.string.ad_main_entrance_btn)
                tvAdHorizontalDownload.setBackgroundResource(R.drawable.shape_corner_48_solid_fff44e38)
                // bindAssets returns a flag that is stored as bindFailed; when it is true the
                // nativeAd view is hidden below, after registration has already run.
                bindFailed = NativeAdHelper.bindAssets(hashMapOf<String, View>(
                    "title" to this.tvAdHorizontalTitle,
                    "icon" to this.ivAdHorizontalIcon,
                    "install" to this.tvAdHorizontalDownload,
                    "media" to this.flAdHorizontalMedia,
                    "description" to this.tvAdHorizontalDesc,
                ),entity)
                nativeAd.setIconView(ivAdHorizontalIcon)
                // The media view is set only if the media frame already has a child; an empty
                // frame leaves the media view unset.
                if(flAdHorizontalMedia.childCount > 0){
                    nativeAd.setMediaView(flAdHorizontalMedia.getChildAt(0))
                }
                nativeAd.setCallToActionView(tvAdHorizontalDownload)
                nativeAd.setNativeAd(entity.nativeAd)
                nativeAd.registerContainer(clAdHorizontalContainer)
                if (bindFailed) {
                    nativeAd.visibility = View.GONE
                }
            }
        }else{
            with(binding){
                ivAdVerticalIcon.setBackgroundColor(Color.TRANSPARENT)
                tvAdVerticalDownload.text = context.getString(R.string.ad_main_entrance_btn)
                tvAdVerticalDownload.setBackgroundResource(R.drawable.shape_corner_48_solid_fff44e38)
                bindFailed = NativeAdHelper.bindAssets(hashMapOf<String, View>(
                    "title" to this.tvAdVerticalTitle,
                    "icon" to this.ivAdVerticalIcon,
                    "install" to this.tvAdVerticalDownload,
                    "media" to this.flAdVerticalMedia,
                    "description" to this.tvAdVerticalDesc,
                ),entity)
                nativeAd.setIconView(ivAdVerticalIcon)
                // As in the horizontal branch, the frame's first child is used as the media view
                // only when it exists.
                if(flAdVerticalMedia.childCount > 0){
                    nativeAd.setMediaView(flAdVerticalMedia.getChildAt(0))
                }
                nativeAd.setCallToActionView(tvAdVerticalDownload)
                nativeAd.setNativeAd(entity.nativeAd)
                nativeAd.registerContainer(clAdVerticalContainer)
                if (bindFailed) {
                    nativeAd.visibility = View.GONE
                }
            }
        }
        // The hidden container gets GONE rather than INVISIBLE, so it takes no space, and only one
        // of the two layouts is ever visible.
        binding.clAdHorizontalContainer.visibility = if(horizontal) View.VISIBLE else View.GONE
        binding.clAdVerticalContainer.visibility = if(horizontal) View.GONE else View.VISIBLE
        binding.nativeLoadingWrapper.stopAnimation()
    }
}
