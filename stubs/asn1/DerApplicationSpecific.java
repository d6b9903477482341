/* Stand-in for an internal of a library the app had shrunk into its code (an ASN.1 library); it lets the program compile and does nothing of its own. */
package asn1;

public class DerApplicationSpecific extends Asn1Primitive {
    public boolean constructed;
    public int tag;
    public byte[] octets = new byte[0];
    public Asn1Primitive obj;
    
    public Asn1Primitive getObject() throws java.io.IOException {
        return obj;
    }
}
