/* Stand-in for an internal of a library the app had shrunk into its code (Google Mobile Ads), named by app/core/BuilderTransformFunction, which no job uses; it does nothing. */
package dramerex;

public abstract class nj {
    public abstract Object invoke(Object value);
}
