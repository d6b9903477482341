/* Stand-in for an internal of a library the app had shrunk into its code (Compose's colour-space transfer parameters), named by branches of the merged app/core classes CertificateVerifier and ListenerAdapter that no job uses; it lets the program compile and does nothing. */
package app.color;

public class TransferParams {
    public double threshold;
    public double scale;
    public double offset;
    public double gamma;
    public double linearScale;
}
