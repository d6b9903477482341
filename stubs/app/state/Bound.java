/* Stand-in for a Compose layout internal (a size bound) the app had shrunk into its code; it lets the program compile. */
package app.state;

public class Bound {
}
