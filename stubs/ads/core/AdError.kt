/* Stand-in for an internal of a library the app had shrunk into its code (the Google Mobile Ads SDK's load error, reported by ads.NativeAdLoader); it holds what it is given. */
package ads.core

class AdError(val code: Code, val message: String, val responseInfo: Any?) {
    enum class Code { INVALID_REQUEST }
}
