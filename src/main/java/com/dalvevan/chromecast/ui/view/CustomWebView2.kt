/*
 * Configures the WebView's settings once at construction: JavaScript, zoom, wide viewport, DOM
 * storage and file access, with file-URL cross access turned off. It then rewrites every URL
 * passed to the one-argument loadUrl so it loads over https.
 */
package com.dalvevan.chromecast.ui.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebSettings
import android.webkit.WebView

class CustomWebView2(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {
	init {
		settings.javaScriptEnabled = true
		settings.setSupportZoom(true)
		settings.useWideViewPort = true
		settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
		settings.loadWithOverviewMode = true
		settings.allowContentAccess = true
		settings.domStorageEnabled = true
		settings.allowFileAccessFromFileURLs = false
		settings.allowFileAccess = true
		settings.allowUniversalAccessFromFileURLs = false
		settings.mediaPlaybackRequiresUserGesture = true
		settings.javaScriptCanOpenWindowsAutomatically = true
		settings.cacheMode = WebSettings.LOAD_DEFAULT
		settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
	}
	
	override fun loadUrl(url: String) {
		// 在此处对 URL 进行处理
		if (url.startsWith("https://") || url == "about:blank") {
			super.loadUrl(url)
		} else if (url.startsWith("http://")) {
			val httpsUrl = url.replaceFirst("http://", "https://")
			super.loadUrl(httpsUrl)
		} else {
			super.loadUrl("https://$url")
		}
	}
}
