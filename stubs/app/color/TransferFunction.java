/* Stand-in for an internal of a library the app had shrunk into its code (Compose's colour-space transfer function), named by branches of the merged app/core classes CertificateVerifier and ListenerAdapter that no job uses; it lets the program compile and does nothing. */
package app.color;

public interface TransferFunction {
    double transfer(double value);
}
