/* Stand-in for an internal of a library the app had shrunk into its code (Compose, ad SDKs), named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package editing;

public class FieldValue {
    public static class Text {
        public String text = "";
    }

    public Text annotatedText = new Text();
    public Object selection;

    public static FieldValue copyDefault(FieldValue value, Object text, Object selection, int mask) { return new FieldValue(); }
}
