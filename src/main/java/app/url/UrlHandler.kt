package app.url

/** A site's handler of page addresses: each new address it matches is handed to it. */
interface UrlHandler {
    fun matches(url: String): Boolean

    fun handle(url: String)
}
