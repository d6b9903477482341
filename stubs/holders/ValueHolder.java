/* Stand-in for an internal of a library the app had shrunk into its code (Compose, ad SDKs), named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package holders;

public class ValueHolder {
    public Object value;
}
