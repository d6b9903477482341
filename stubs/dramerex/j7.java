/* Stand-in for an internal of a library the app had shrunk into its code (named by app/core's holder classes, which no job uses); it lets the program compile and does nothing. */
package dramerex;

public class j7 {
    public static j7 OooOo() {
        return new j7();
    }

    public String K() { return null; }

    public String u() { return null; }
}
