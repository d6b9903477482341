/* Stand-in for an internal of a library the app had shrunk into its code (named by app/core's holder classes, which no job uses); it lets the program compile and does nothing. */
package dramerex;

public class k43 {
    public static k43 OooO0o0() {
        return new k43();
    }
}
