/* Stand-in for an internal of a library the app had shrunk into its code (Firebase Sessions' subscriber slot), named by o0oo0OOO/OooO0O0_2, which no job uses; it does nothing. */
package o0oo0OOO;

public final class OooO0OO_2 {
    public static final class OooO00o_2 {
    }
}
