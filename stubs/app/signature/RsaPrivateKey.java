/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.signature;

public class RsaPrivateKey {

    public Object crtCoefficient;
    public Object getOutputPrefix(Object... args) { return null; }
    public Object primeExponentP;
    public Object primeExponentQ;
    public Object primeP;
    public Object primeQ;
    public Object privateExponent;
    public Object publicKey;
}
