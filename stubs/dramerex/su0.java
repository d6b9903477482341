/* Stand-in for an internal of a library the app had shrunk into its code (Google Mobile Ads' error result with its coded error), named by app/core/AdResultMapper, which no job uses; it does nothing. */
package dramerex;

public class su0 {
    public final Error c;

    public su0(Error error) {
        c = error;
    }

    public static class Error {
        private final int code;

        public Error(int code) {
            this.code = code;
        }

        public int code() {
            return code;
        }
    }
}
