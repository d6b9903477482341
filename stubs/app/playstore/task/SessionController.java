/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package app.playstore.task;

public interface SessionController {
    void release();

    void disconnect();
}
