/* Stand-in for an internal of a library the app had shrunk into its code (Google Mobile Ads' queued signal task), named by the app/core dispatchers no job uses; it holds its values and does nothing. */
package dramerex;

public class p3 {
    public final String a;
    public final Object b;
    public final android.os.Bundle c;

    public p3(String key, Object handler, Object completion, android.os.Bundle value) {
        a = key;
        b = handler;
        c = value;
    }
}
