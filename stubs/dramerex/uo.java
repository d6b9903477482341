/* Stand-in for an internal of a library the app had shrunk into its code (ad SDK), named by small app/core holders and listeners that no job uses; it lets the program compile and does nothing. */
package dramerex;

import android.content.Context;

public class uo {
    public uo(Context context, Object scope, Object processor, dj0 signalsOptions, Object request, jr0 sdkFlags,
            qw2 adSize, g0 adFormat, z1 clientSettings) {
    }
}
