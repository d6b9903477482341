/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.selection;

public class TextSelectionManager {

    public Object classifier;
    public Object currentText(Object... args) { return null; }
    public Object indexMapper;
    public Object isEditable(Object... args) { return null; }
    public Object selection;
}
