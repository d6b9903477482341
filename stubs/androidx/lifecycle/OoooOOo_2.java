/* AndroidX's ViewModelStore under the shrunk name the app's code uses; it is the real class. */
package androidx.lifecycle;

public class OoooOOo_2 extends ViewModelStore {
}
