/* Stand-in for an internal of a library the app had shrunk into its code (Compose, ad SDKs, window embedding); it lets the program compile. */
package androidx.compose.runtime;

public class OooO0O0_2 {
    public Object OoooO0() { return null; }
    public void OooOOo0(Object value) { }
    public void OooO0O0(Object value, kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> block) { }
}
