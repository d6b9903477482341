/* Stand-in for an internal of Tink as the app had shrunk it into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package secret;

public final class SecretBytesFactory {
    public static app.crypto.util.Bytes copyFrom(byte[] data) { return app.crypto.util.Bytes.copyFrom(data); }
}
