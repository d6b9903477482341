/* Stand-in for an internal of a library the app had shrunk into its code, named by a branch of the merged samsung/pairing/SamsungPairingCrypto that no job uses; it does nothing of its own. */
package constraint;

public class MeasureState {
    public final java.util.HashMap<String, java.util.ArrayList<String>> tagIds = new java.util.HashMap<>();

    public Reference getReference(Object id) { return null; }

    public static class Reference {
        public Object view;
        public Widget widget;
    }

    public static class Widget {
        public Object companionWidget;
    }
}
