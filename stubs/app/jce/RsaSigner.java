/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.jce;

public class RsaSigner {
    public RsaSigner(Object... args) { }
    public static Object EMPTY;
    public static Object LEGACY_MESSAGE_SUFFIX;
    public static Object TEST_DATA;
    public Object algorithm;
    public Object messageSuffix;
    public Object outputPrefix;
    public Object privateKey;
    public Object provider;
    public Object verifier;
}
