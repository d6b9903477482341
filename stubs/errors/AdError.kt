/* Stand-in for an internal of a library the app had shrunk into its code (an ad SDK's error), named by dramerex/AlreadyShownHandler, which no job uses; it holds its values and does nothing. */
package errors

class AdError(val code: ErrorCode, val message: String, val cause: Throwable?) {
    enum class ErrorCode { AD_REUSED }
}
