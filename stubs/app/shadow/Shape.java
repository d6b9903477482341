/* Stand-in for an internal of a library the app had shrunk into its code (Compose, ad SDKs, DI); it lets the program compile. */
package app.shadow;

import app.graphics.ShapeOutline;

public interface Shape {
    ShapeOutline createOutline(long size, Object layoutDirection, Object density);
}
