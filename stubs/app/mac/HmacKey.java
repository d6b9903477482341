/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.mac;

public class HmacKey extends app.keys.Key {
    public static class Builder {
        public Object keyBytes;
        public Integer idRequirement;
        public HmacParameters parameters;

        public HmacKey build() { return new HmacKey(); }
    }
}
