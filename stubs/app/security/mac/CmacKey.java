/* Stand-in for an internal of a library the app had shrunk into its code (Tink, media3/ExoPlayer, Firebase, kotlinx.coroutines, AppLovin), named by branches of the merged app/core/ParamDispatcher (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package app.security.mac;

import app.keys.KeyMaterial;

public class CmacKey extends KeyMaterial {
    public Parameters parameters;

    public static class Parameters {
        public int keySizeBytes;
    }
}
