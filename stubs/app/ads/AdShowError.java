/* Stand-in for an internal of a library the app had shrunk into its code (ad SDKs); it lets the program compile. */
package app.ads;

/** An ad that could not be shown, with the reason the ad SDK gave. */
public class AdShowError {
    private final String message;

    public AdShowError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
