/* Stand-in for an internal of a library the app had shrunk into its code (ad SDK); it lets the program compile and does nothing of its own. */
package dramerex;

import app.core.ValueSupplier2;

public class d61 {
    public d61(ValueSupplier2 supplier, boolean flag) {
    }
}
