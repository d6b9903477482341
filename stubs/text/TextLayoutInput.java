/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package text;

public class TextLayoutInput {
    public Object text;
    public Object density;
    public Object layoutDirection;
    public Object placeholders;
    public Object maxLines;
    public Object softWrap;
    public Object overflow;
    public Object fontFamilyResolver;
    public Object constraints;

    public TextLayoutInput(Object... args) { }
}
