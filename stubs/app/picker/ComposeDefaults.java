/* Stand-in for Compose runtime's updateChangedFlags under the name ValueChangeLambda calls, in a dispatcher case no job of
   the app uses: the flags pass unchanged. */
package app.picker;

public final class ComposeDefaults {
    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
