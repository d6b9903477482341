/* Stand-in for an internal of a library the app had shrunk into its code (Compose, ad SDKs), named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package node;

import kotlin.jvm.functions.Function0;

public class UiNode {
    public static final class Companion {
        public static final Function0<Object> nodeFactory = () -> null;
        public static final Object setMeasurePolicy = null;
        public static final Object setLocalMap = null;
        public static final Object setKeyHash = null;
        public static final Object nodeCheck = null;
        public static final Object setModifier = null;
    }
}
