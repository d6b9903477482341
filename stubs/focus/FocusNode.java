/* Stand-in for an internal of a library the app had shrunk into its code (Compose, ad SDKs, window embedding); it lets the program compile. */
package focus;

public class FocusNode {
    public static class Node {
        public boolean isAttached() {
            return false;
        }
    }

    public static class State {
        public boolean hasFocus() {
            return false;
        }

        public boolean isFocused() {
            return false;
        }
    }

    public Node getNode() {
        return new Node();
    }

    public State getFocusState() {
        return new State();
    }

    public Object focusBounds(Object layoutNode) {
        return null;
    }
}
