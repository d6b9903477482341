/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers (com/adjust/sdk/sig, com/adjust/sdk runnables, consent_sdk) that no job uses; it lets the program compile and does nothing. */
package instance;

public class FloatBits {
    public static final FloatBits INSTANCE = new FloatBits();

    public Object newInstance(Class<?> type) throws Exception {
        return type.getDeclaredConstructor().newInstance();
    }
}
