/* Stand-in for an internal of a library the app had shrunk into its code (an ASN.1 library); it lets the program compile and does nothing of its own. */
package asn1;

public class BerConstructedOctetString extends Asn1OctetString {
}
