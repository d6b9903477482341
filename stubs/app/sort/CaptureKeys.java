/* Stand-in for Compose semantics-property keys the app had shrunk into its code; only ContentCaptureController's unused private function names it. */
package app.sort;

public final class CaptureKeys {
    public static final Object FLUSH_KEY = new Object();
}
