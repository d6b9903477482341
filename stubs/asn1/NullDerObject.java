/* Stand-in for an internal of a library the app had shrunk into its code (an ASN.1 library); it lets the program compile and does nothing of its own. */
package asn1;

public class NullDerObject extends Asn1Primitive {
    public boolean equals(Object other) {
        return other instanceof NullDerObject;
    }
    
    public int hashCode() {
        return 5;
    }
}
