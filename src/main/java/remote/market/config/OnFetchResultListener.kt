package remote.market.config

/** Hears each end of a remote-config fetch; success is false when the fetch failed. */
fun interface OnFetchResultListener {
    fun onFetchResult(success: Boolean)
}
