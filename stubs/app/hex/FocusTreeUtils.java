/* Stand-in for an internal of a library the app had shrunk into its code (Compose, ad SDKs, window embedding); it lets the program compile. */
package app.hex;

import focus.FocusNode;

public class FocusTreeUtils {
    public static class FocusOwner {
        public FocusNode activeFocusNode() {
            return null;
        }
    }

    public static class Owner {
        public FocusOwner focusOwner = new FocusOwner();

        public void clearA() { }

        public void clearB() { }
    }

    public static Owner requireOwner(FocusNode node) {
        return new Owner();
    }

    public static Object requireLayoutNode(FocusNode node) {
        return null;
    }
    public static Owner owner(Object node) { return new Owner(); }
    public static node.TreeNode requireLayoutNode(modifier.ModifierNode node) { return new node.TreeNode(); }
}
