/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers (com/adjust/sdk/sig, com/adjust/sdk runnables, consent_sdk) that no job uses; it lets the program compile and does nothing. */
package factory;

public interface InstanceFactory {
    Object construct();

    static Object create(int kind, int mask, Object marker) {
        return null;
    }
}
