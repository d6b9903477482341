/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package dramerex;

public class cm0 extends java.io.IOException {
    public cm0(String message, Throwable cause) { super(message, cause); }

    public cm0(Throwable cause) { super(cause); }
}
