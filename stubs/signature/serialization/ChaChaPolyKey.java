/* Stand-in for an internal of a library the app had shrunk into its code (Tink, media3/ExoPlayer, Firebase, kotlinx.coroutines, AppLovin), named by branches of the merged app/core/ParamDispatcher (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package signature.serialization;

import app.bytes.ByteSequence;
import app.keys.KeyMaterial;

public class ChaChaPolyKey extends KeyMaterial {
    public Secret secret;
    public ByteSequence outputPrefix;

    public static class Secret {
        public Object bytes;
    }
}
