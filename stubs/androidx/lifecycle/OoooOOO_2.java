/* AndroidX's ViewModelProvider under the shrunk name the app's code uses: only its factory interface, the real one. */
package androidx.lifecycle;

public class OoooOOO_2 {
    public interface OooO0OO_2 extends ViewModelProvider.Factory {
    }
}
