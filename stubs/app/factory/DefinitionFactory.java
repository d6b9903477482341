/* Stand-in for an internal of a library the app had shrunk into its code (Compose, ad SDKs, DI); it lets the program compile. */
package app.factory;

public class DefinitionFactory {
    public DefinitionFactory(Definition definition) { }
}
