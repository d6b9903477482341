/* Stand-in for an internal of a library the app had shrunk into its code (Google Mobile Ads' queued signal task), named by app/core/EntryDispatcher, which no job uses; it holds its values and does nothing. */
package dramerex;

public class lc1 {
    public final Object a;
    public final Object b;
    public final dramerex.d33 c;

    public lc1(Object key, Object handler, Object completion, dramerex.d33 value) {
        a = key;
        b = handler;
        c = value;
    }
}
