/* Stand-in for an internal of a library the app had shrunk into its code (an ASN.1 library); it lets the program compile and does nothing of its own. */
package asn1;

public class Asn1OctetString extends Asn1Primitive {
    public byte[] octets = new byte[0];
    
    public byte[] getOctets() {
        return octets;
    }
}
