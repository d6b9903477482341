/*
 * Defers building the real request source until a request first needs it, then forwards every call
 * to it unchanged. Providers set before that point are kept in the two fields and handed over when
 * the lazy delegate is built. Providers set afterward go to the stored field and also straight to
 * the built source.
 */
package dramerex

import core.DebugModeProvider
import app.core.RequestSource
import settings.AdsSettings
import java.net.MalformedURLException
import java.net.URL

internal class LazyAdLoader(
    flags: SdkFlags,
    @JvmField val httpClientProvider: HttpClientProvider,
) : RequestSource {
    /**
     * Stored so that a provider set before the delegate exists still reaches it on creation; null
     * means none has been set.
     */
    @JvmField
    var chromeVariationsProvider: ChromeVariationsProvider? = null

    @JvmField
    var debugModeProvider: DebugModeProvider? = null

    // Creates the real request source on first use and passes it the providers set so far
    @JvmField
    val delegate: Lazy<RequestSource> = lazy {
        // Kotlin's default lazy mode is synchronized, so this block runs at most once, even when
        // several coroutines make their first request together.
        httpClientProvider.get().also { source ->
            chromeVariationsProvider?.let { source.setChromeVariationsProvider(it) }
            debugModeProvider?.let { source.setDebugModeProvider(it) }
        }
    }

    /**
     * Every forwarding method reads delegate.value, so whichever of them is called first triggers
     * creation of the source.
     */
    override suspend fun fetchSource() {
        return delegate.value.fetchSource()
    }

    @Throws(MalformedURLException::class)
    override suspend fun fetchUrl(url: URL, options: UrlRequestOptions): Any? {
        return delegate.value.fetchUrl(url, options)
    }

    override suspend fun fetchUrl(url: URL): Any? {
        return delegate.value.fetchUrl(url)
    }

    override suspend fun fetchUrl(url: String, headers: Map<String, String>) {
        return delegate.value.fetchUrl(url, headers)
    }

    override suspend fun fetchChunk(offset: Int, size: Long) {
        return delegate.value.fetchChunk(offset, size)
    }

    override suspend fun request(requestData: RequestData, settings: AdsSettings): Any? {
        return delegate.value.request(requestData, settings)
    }

    override suspend fun request(
        requestData: RequestData,
        settings: AdsSettings,
        headers: Map<String, String>?,
        optionEnabled: Boolean,
        extraOptionEnabled: Boolean
    ): Any? {
        return delegate.value.request(requestData, settings, headers, optionEnabled, extraOptionEnabled)
    }

    @Throws(MalformedURLException::class)
    override suspend fun request(
        url: URL,
        headers: Map<String, String>,
        optionEnabled: Boolean
    ): Any? {
        return delegate.value.request(url, headers, optionEnabled)
    }

    override fun setChromeVariationsProvider(chromeVariationsProvider: ChromeVariationsProvider) {
        this.chromeVariationsProvider = chromeVariationsProvider
        // Checking isInitialized avoids building the source just to pass it a provider. If the
        // source is not built yet, the lazy initializer applies the stored field later.
        if (delegate.isInitialized()) delegate.value.setChromeVariationsProvider(this.chromeVariationsProvider!!)
    }

    override fun setDebugModeProvider(debugModeProvider: DebugModeProvider) {
        this.debugModeProvider = debugModeProvider
        if (delegate.isInitialized()) delegate.value.setDebugModeProvider(this.debugModeProvider!!)
    }
}
