/* Stand-in for an internal of Tink as the app had shrunk it into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package app.crypto.internal;

import app.crypto.proto.KeyTemplate;

public final class ProtoParametersSerialization {
    private final KeyTemplate keyTemplate;

    private ProtoParametersSerialization(KeyTemplate keyTemplate) { this.keyTemplate = keyTemplate; }

    public static ProtoParametersSerialization create(KeyTemplate keyTemplate) { return new ProtoParametersSerialization(keyTemplate); }

    public KeyTemplate getKeyTemplate() { return keyTemplate; }
}
