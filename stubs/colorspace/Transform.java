/* Stand-in for an internal of a library the app had shrunk into its code (media3, Tink, Compose), named by branches of ProtoSerializationAdapter that no job uses; it lets the program compile and does nothing of its own. */
package colorspace;

public final class Transform {
    public static final float[] DEFAULT_FLOATS = new float[0];
    public static final Object DEFAULT_VALUE = new Object();

    public static double apply(Object transform, double value) {
        return value;
    }
}
