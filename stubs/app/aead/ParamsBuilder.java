/* Stand-in for an internal of a library the app had shrunk into its code (Tink, media3, crash reports), named by branches of DispatchAdapter2 that no job uses; it lets the program compile and does nothing of its own. */
package app.aead;

import app.params.ParamsSpec;

public class ParamsBuilder {
    public Object hashType;
    public Object variant;

    public static ParamsBuilder newBuilder() {
        return new ParamsBuilder();
    }

    public void setAesKeySize(int size) {
    }

    public void setHmacKeySize(int size) {
    }

    public void setIvSize(int size) {
    }

    public void setTagSize(int size) {
    }

    public ParamsSpec build() {
        return new ParamsSpec();
    }
}
