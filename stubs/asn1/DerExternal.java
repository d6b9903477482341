/* Stand-in for an internal of a library the app had shrunk into its code (an ASN.1 library); it lets the program compile and does nothing of its own. */
package asn1;

public class DerExternal extends Asn1Primitive {
    public ObjectIdentifier directReference;
    public Asn1Integer indirectReference;
    public Asn1Primitive dataValueDescriptor;
    public int encoding;
    public Asn1Primitive externalContent;
}
