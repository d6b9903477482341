/* Stand-in for an internal of a library the app had shrunk into its code (ad SDK), named by small app/core holders and listeners that no job uses; it lets the program compile and does nothing. */
package dramerex;

public enum ym3 {
    RESULT_FAILURE_FETCHER_HTTP_RUNTIME_EXCEPTION,
    RESULT_FAILURE_INVALID_RESPONSE,
    RESULT_NOOP_LOCAL_PROGRAM_STILL_VALID,
    RESULT_NOOP_NO_NEW_PROGRAM,
    RESULT_UNKNOWN,
    RESULT_UPDATED;
}
