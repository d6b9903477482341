/* Stand-in for an internal of a library the app had shrunk into its code, named by a branch of the merged samsung/pairing/SamsungPairingCrypto that no job uses; it does nothing of its own. */
package constraint;

public class MeasureFactory {
    public MeasureFactory(Measurer measurer, StateHolder state, androidx.compose.runtime.MutableState<?> scrollState) { }
}
