/* Stand-in for an internal of a library the app had shrunk into its code (Compose text selection and its menu), named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.selection;

public class TextSelectionManager {
    public static class Text {
        public String text = "";
    }

    public static class IndexMapper {
        public int map(int offset) { return offset; }
    }

    public Object classifier;
    public final IndexMapper indexMapper = new IndexMapper();
    public app.text.PackedRange selection;

    public Text currentText() { return null; }

    public boolean isEditable() { return false; }
}
