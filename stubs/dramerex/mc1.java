/* Stand-in for an internal of a library the app had shrunk into its code (Google Mobile Ads' queued signal task), named by app/core/EntryDispatcher, which no job uses; it holds its values and does nothing. */
package dramerex;

public class mc1 {
    public final Object a;
    public final Object b;
    public final java.util.Map c;

    public mc1(Object key, Object handler, Object completion, java.util.Map value) {
        a = key;
        b = handler;
        c = value;
    }
}
