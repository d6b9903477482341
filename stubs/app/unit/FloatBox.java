/* Stand-in for a boxed float value, named by a case of the merged dispatcher app/ui/LambdaDispatcher (kind 3) that no job uses; it holds the value. */
package app.unit;

public class FloatBox {
    public final Object value;

    public FloatBox(Object value) { this.value = value; }
}
