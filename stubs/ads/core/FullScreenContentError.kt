/* Stand-in for an internal of a library the app had shrunk into its code (the Google Mobile Ads SDK's show error, passed to ads.core.FullScreenContentCallback); it holds what it is given. */
package ads.core

class FullScreenContentError(val errorCode: ErrorCode, val message: String) {
    enum class ErrorCode { APP_NOT_FOREGROUND }
}
