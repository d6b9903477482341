/* Stand-in for an internal of a library the app had shrunk into its code (an ASN.1 library); it lets the program compile and does nothing of its own. */
package asn1;

public class Asn1Sequence extends Asn1Primitive {
    public java.util.Vector<Object> objects = new java.util.Vector<>();
    
    public java.util.Enumeration<Object> getObjects() {
        return objects.elements();
    }
    
    public static Asn1Sequence getInstance(Object obj) {
        return (Asn1Sequence) obj;
    }
}
