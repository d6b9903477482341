/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers (com/adjust/sdk/sig, com/adjust/sdk runnables, consent_sdk) that no job uses; it lets the program compile and does nothing. */
package task;

import org.chromium.net.impl.OooOO0_2;
import org.chromium.net.impl.OooO_2;

public class ParamsContainer implements OooOO0_2.OooO00o_2 {
    public ParamsContainer(OooO_2.OooO0OO_2 stream, boolean single) { }

    @Override
    public void run() { }
}
