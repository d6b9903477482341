/* Stand-in for a Compose content-capture internal the app had shrunk into its code; only ContentCaptureController's unused private function names it; its filter accepts every view. */
package capture;

public class CaptureConfig {
    public Filter getFilter() {
        return new Filter();
    }

    public static class Filter {
        public boolean accepts(int viewId) {
            return true;
        }
    }
}
