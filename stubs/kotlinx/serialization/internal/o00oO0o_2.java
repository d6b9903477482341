/* Stand-in for an internal of a library the app had shrunk into its code, named by a branch of the merged com/common/impl/amazon/https/DispatchingFunction0 that no job uses; it does nothing of its own. */
package kotlinx.serialization.internal;

public class o00oO0o_2 {

    public static Object OooO0O0(String serialName, o00oO0o_2 target) { return null; }
}
