/*
 * Sets AppHolder.app to the ChromecastApp instance, then passes two factories to registry.g, each
 * keyed from a source type (Uri or String) to InputStream. The Uri factory is built around the
 * context's content resolver. Because AppHolder.app is assigned first, it is set before either
 * factory is handed over.
 */
package com.dalvevan.chromecast.ui.glide

import android.content.Context
import android.net.Uri
import loader.AppHolder
import com.dalvevan.chromecast.ChromecastApp
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.module.AppGlideModule
import imageloader.StringLoader
import java.io.InputStream

class GlobalGlideModule : AppGlideModule() {

	override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
		AppHolder.app = ChromecastApp.getInstance()
		val contentResolver = context.contentResolver
		registry.g(Uri::class.java, InputStream::class.java, AppHolder.UriFactory(contentResolver))

		// 注册String类型的加载器工厂
		registry.g(String::class.java, InputStream::class.java, StringLoader.Factory())
	}
}
