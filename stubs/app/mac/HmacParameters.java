/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.mac;

public class HmacParameters {
    public static Builder builder() { return new Builder(); }

    public static class Builder {
        public Integer keySize;
        public Integer tagSize;
        public Object hashType;
        public Object variant;

        public HmacParameters build() { return new HmacParameters(); }
    }
}
