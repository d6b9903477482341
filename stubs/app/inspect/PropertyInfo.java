/* Stand-in for an internal of Compose the app had shrunk into its code (the inspector properties of the modifier lambdas in app/layout/lambdas, which only layout inspection reads; no job does): it records nothing. */
package app.inspect;

public class PropertyInfo {
    public final PropertyList properties = new PropertyList();
}
