/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.http.builders;

public class ContextHolder {
    public Host host;

    public interface Host { android.content.Context getContext(); }
}
