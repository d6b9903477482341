/* Stand-in for an internal of a library the app had shrunk into its code (ad SDK), named by small app/core holders and listeners that no job uses; it lets the program compile and does nothing. */
package dramerex;

public class tm2 {
    public tm2(int a, int b, String c, String d, int e) {
    }
}
