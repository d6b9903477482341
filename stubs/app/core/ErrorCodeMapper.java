/* Stand-in for an internal of a library the app had shrunk into its code (data transport), named by a branch of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.core;

public class ErrorCodeMapper {
    public static int toNumber(int code) { return code; }
}
