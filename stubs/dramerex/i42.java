/* Stand-in for an internal of a library the app had shrunk into its code (named by app/core's holder classes, which no job uses); it lets the program compile and does nothing. */
package dramerex;

public class i42 {
    public static i42 OooO0O0() {
        return new i42();
    }
}
