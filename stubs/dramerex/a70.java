/* Stand-in for an internal of a library the app had shrunk into its code (named by app/core's holder classes, which no job uses); it lets the program compile and does nothing. */
package dramerex;

public class a70 {
    public static a70 OooO0OO() {
        return new a70();
    }

    public static a70 p() {
        return new a70();
    }
}
