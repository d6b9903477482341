/* Stand-in for an internal of a library the app had shrunk into its code (an ASN.1 library); it lets the program compile and does nothing of its own. */
package asn1;

public class Asn1Integer extends Asn1Primitive {
    public java.math.BigInteger value = java.math.BigInteger.ZERO;
    
    public java.math.BigInteger getValue() {
        return value;
    }
}
