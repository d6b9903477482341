/* Stand-in for an internal of a library the app had shrunk into its code (Compose, ad SDKs), named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package textfield;

import editing.FieldValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import paragraph.RangeValue;

public class SelectionManager {
    public Function1<Object, Unit> onValueChange = v -> Unit.INSTANCE;
    public RangeValue previousSelection;
    public FieldValue oldValue = new FieldValue();

    public static FieldValue createValue(Object text, Object selection) { return new FieldValue(); }

    public FieldValue currentValue() { return new FieldValue(); }

    public void setSelectionActive(boolean active) {}
}
