/* Stand-in for the ad SDK's full-screen content error (renamed internal the app had shrunk into its code); no ad network runs, so none is ever made. */
package ads.core;

public class FullScreenContentError {
    public enum ErrorCode { APP_NOT_FOREGROUND }

    public final ErrorCode errorCode;
    public final String message;

    public FullScreenContentError(ErrorCode errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
