/* Stand-in for an internal of a library the app had shrunk into its code (Compose, ad SDKs, DI); it lets the program compile. */
package app.pointer;

import app.geometry.Offset;

public class FocusState {
    public Offset position = new Offset();
    public boolean consumed;

    public Offset getPosition() { return position; }
    public void consume() { consumed = true; }
}
