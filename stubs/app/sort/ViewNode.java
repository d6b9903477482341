/* Stand-in for a Compose semantics-node internal the app had shrunk into its code; only ContentCaptureController's unused private functions name it; it holds nothing. */
package app.sort;

import java.util.HashMap;
import java.util.Map;

public class ViewNode {
    public int getViewId() {
        return 0;
    }

    public Holder contentHolder() {
        return new Holder();
    }

    public static class Holder {
        public final Map<Object, Object> store = new HashMap<>();
    }
}
