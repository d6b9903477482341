/*
 * Handles TikTok video page URLs. It fetches the page through Retrofit on an IO coroutine, parses
 * the HTML with a parser that shares the converters' checker, and reports one PageInfo to the
 * listener. An OkHttp interceptor uses a shared cookie cache, so cookies set by earlier responses
 * are sent again and also passed on with the result. An exception escaping the coroutine reports a
 * failed, empty result. An empty page or an empty stream URL reports nothing at all.
 */
package app.tiktok.parser

import android.annotation.SuppressLint
import app.cast.viewmodel.ExtractorViewModel.ResultHandler
import app.webview.PageInfo
import samsung.pairing.SamsungPairingCrypto
import hsdp.client.HandlerProvider
import errors.ParseFailedException
import handlers.UrlHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import sources.SourceType

class TiktokParser(private val listener: ResultHandler) : UrlHandler() {
    /**
     * Starting from an empty string means the interceptor sends no Cookie header on the first
     * request.
     */
    private val cookieCache = HandlerProvider().apply { threadName = "" }
    private val bodyParser: TrackSelectionPolicy
    private val service: IntervalList

    override fun canHandle(url: String): Boolean {
        return url.startsWith("https://www.tiktok.com/@", ignoreCase = false) &&
               url.contains("/video/", ignoreCase = false)
    }

    init {
        // One checker instance is shared by the converter factory and by the parser used directly
        // in handleUrl.
        val responseChecker = SamsungPairingCrypto(21)
        val converterFactory = ResponseConverterFactory(responseChecker)
        bodyParser = TrackSelectionPolicy(responseChecker)
        val injectCookies = lazy { CookieInterceptor(cookieCache) }
        val singletonHttpClient = OkHttpClient.Builder().also { builder ->
            builder.OooO00o(injectCookies.value)
        }.build()

        val retrofit = Retrofit.Builder()
            .baseUrl("https://www.tiktok.com")
            .addConverterFactory(converterFactory)
            .client(singletonHttpClient)
            .build()

        service = retrofit.create(IntervalList::class.java)
    }

    @SuppressLint("StaticFieldLeak")
    override fun handleUrl(url: String) {
        val failureHandler = CoroutineExceptionHandler { _, _ ->
            listener.updateResults(false, arrayListOf(), SourceType.Tiktok)
        }
        CoroutineScope(Dispatchers.IO).launch(failureHandler) {
            val initialResponse = service.fetchPage(url)
            // An empty page ends the coroutine without calling the listener.
            if (initialResponse.fullResponse.isNotEmpty()) {
                // Parser errors pass through, anything else is wrapped
                val parsedVideoData = try {
                    bodyParser.parse(initialResponse.fullResponse)
                } catch (e: ParserException) {
                    throw e
                } catch (e: Throwable) {
                    throw ParseFailedException(null, e)
                }

                // An empty stream URL also leaves the listener uncalled.
                if (parsedVideoData.streamUrl.isNotEmpty()) {
                    // The id is 0 and the filename is "Untitled". The Cookie header is read from
                    // the cache at this point, so it includes cookies set by the page response.
                    val pageInfo = PageInfo(
                        id = 0,
                        w = parsedVideoData.width,
                        h = parsedVideoData.height,
                        time = System.currentTimeMillis(),
                        runtime = parsedVideoData.duration,
                        filename = "Untitled",
                        thumbnailUrl = parsedVideoData.coverUrl,
                        src = parsedVideoData.streamUrl,
                        de = url,
                        author = parsedVideoData.author,
                        content = parsedVideoData.description,
                        content_id = parsedVideoData.videoId,
                        headers = mapOf("Cookie" to cookieCache.threadName),
                        false,
                        false
                    )
                    val resultList = arrayListOf(pageInfo)
                    listener.updateResults(true, resultList, SourceType.Tiktok)
                }
            }
        }
    }
}
