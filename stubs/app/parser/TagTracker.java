/* Stand-in for an internal of a library the app had shrunk into its code (Compose, ad SDKs, DI); it lets the program compile. */
package app.parser;

import app.markup.TagNode;

public class TagTracker {
    public Object getCurrentTag() { return null; }
    public void attach(Object tag, TagNode node) { }
}
