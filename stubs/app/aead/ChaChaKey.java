/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.aead;

public class ChaChaKey {
    public Object idRequirement;
    public KeyBytes keyBytes = new KeyBytes();
    public Parameters parameters = new Parameters();

    public static class KeyBytes { public Object value; }

    public static class Parameters { public Object variant; }
}
