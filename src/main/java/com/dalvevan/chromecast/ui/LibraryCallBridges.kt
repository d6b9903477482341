package com.dalvevan.chromecast.ui

import android.graphics.Bitmap
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.target.ViewTarget

// Library members under the shortened names the screens call them by.

/** Glide: the request decodes a Bitmap. */
fun RequestManager.j(): RequestBuilder<Bitmap> = asBitmap()

/** Glide: the image shown while loading. */
fun <T> RequestBuilder<T>.o(@DrawableRes resourceId: Int): RequestBuilder<T> = placeholder(resourceId)

/** Glide: loads a model (a Uri, a file, ...). */
fun <T> RequestBuilder<T>.F(model: Any?): RequestBuilder<T> = load(model)

/** Glide: loads a URL. */
fun <T> RequestBuilder<T>.J(url: String?): RequestBuilder<T> = load(url)

fun <T> RequestBuilder<T>.A_2(transformation: Transformation<Bitmap>): RequestBuilder<T> = transform(transformation)

fun <T> RequestBuilder<T>.c(): RequestBuilder<T> = centerCrop()

/** Glide: shows the result in the view. */
fun <T> RequestBuilder<T>.E(view: ImageView): ViewTarget<ImageView, T> = into(view)

fun RecyclerView.g(decoration: RecyclerView.ItemDecoration) = addItemDecoration(decoration)

fun ViewPager.b(listener: ViewPager.OnPageChangeListener) = addOnPageChangeListener(listener)

/** Whether the fragment is added to its activity. */
fun Fragment.G(): Boolean = isAdded
