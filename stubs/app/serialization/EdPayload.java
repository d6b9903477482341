/* Stand-in for an internal of a library the app had shrunk into its code (Tink, media3, crash reports), named by branches of DispatchAdapter2 that no job uses; it lets the program compile and does nothing of its own. */
package app.serialization;

import com.google.crypto.tink.shaded.protobuf.OooO_2;

public class EdPayload {
    public String type;
    public OooO_2 value;
    public Object keyFormat;
    public Object materialType;
    public Integer outputPrefix;

    public static EdPayload create(String type, OooO_2 value, Object materialType, Object keyFormat, Integer outputPrefix) {
        EdPayload payload = new EdPayload();
        payload.type = type;
        payload.value = value;
        payload.materialType = materialType;
        payload.keyFormat = keyFormat;
        payload.outputPrefix = outputPrefix;
        return payload;
    }
}
