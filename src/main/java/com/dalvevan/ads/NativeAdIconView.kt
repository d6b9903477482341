/*
 * Icon slot for native ads that holds an ImageView only when AdConfig.adMediation is "ADMOB". For
 * any other value, imageView stays null and setImage does nothing.
 */
package com.dalvevan.ads

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import ads.AdConfig

class NativeAdIconView: FrameLayout {
    constructor(context: Context,attributes: AttributeSet?):super(context,attributes,0){
        if(AdConfig.adMediation=="ADMOB"){
            imageView = ImageView(context)
            addView(imageView)
        }
    }

    /**
     * This null initializer runs before the constructor body, so it does not undo the assignment
     * made there.
     */
    var imageView:ImageView? = null

    fun setImage(drawable: Drawable?){
        imageView?.setImageDrawable(drawable)
    }

}
