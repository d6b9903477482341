/* AndroidX's MutableLiveData under the shrunk name the app's code uses (ad revenue and timestamp holders); it is the real class. */
package androidx.lifecycle;

public class OooOoO_2<T> extends MutableLiveData<T> {
    public OooOoO_2() {
        super();
    }

    public OooOoO_2(T value) {
        super(value);
    }
}
