/* Stand-in for an internal of a library the app had shrunk into its code (named by app/core's holder classes, which no job uses); it lets the program compile and does nothing. */
package dramerex;

public class rm2 {
    public static rm2 OooO0o() {
        return new rm2();
    }

    public static rm2 q() {
        return new rm2();
    }
}
