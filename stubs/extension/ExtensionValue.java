/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged app/core and app/measurement classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package extension;

public class ExtensionValue {
    public final boolean critical;
    public final asn1.OctetString value;

    public ExtensionValue(boolean critical, asn1.OctetString value) {
        this.critical = critical;
        this.value = value;
    }
}
