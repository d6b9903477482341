/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package app.errors;

public enum ErrorCode {
    ONE_DT_PARSE_ERROR
}
