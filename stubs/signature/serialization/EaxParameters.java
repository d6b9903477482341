/* Stand-in for an internal of a library the app had shrunk into its code (Tink, media3/ExoPlayer, Firebase, kotlinx.coroutines, AppLovin), named by branches of the merged app/core/ParamDispatcher (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package signature.serialization;

import app.security.core.CryptoParameters;

public class EaxParameters extends CryptoParameters {
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public Object variant;

        public void setKeySizeBytes(int size) {}
        public void setIvSizeBytes(int size) {}
        public void useDefaultTagSize() {}

        public EaxParameters build() {
            return new EaxParameters();
        }
    }
}
