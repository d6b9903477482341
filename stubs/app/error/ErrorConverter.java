/* Stand-in for an internal of the Google Mobile Ads SDK the app had shrunk into its code, named by ads/NativeAdLoader; it gives a failed check its message. */
package app.error;

import dramerex.tu0;

public class ErrorConverter {
    public static String convert(Object failure) {
        return failure instanceof tu0 ? ((tu0) failure).a : String.valueOf(failure);
    }
}
