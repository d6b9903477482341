/* Stand-in for a renamed Compose runtime internal (a remembered state that is released when its effect leaves), named by
   DisposableAction and SwitchedFunction0 in dispatcher cases no job of the app uses. Does nothing of its own. */
package app.cast.util;

public class ComposeState {
    public boolean isDone;

    public void release() {
    }
}
