/* Stand-in for an internal of a library the app had shrunk into its code (named by app/core's holder classes, which no job uses); it lets the program compile and does nothing. */
package dramerex;

public class u7 {
    public static u7 OooO0oO() {
        return new u7();
    }
}
