/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.views;

public class ScreenView {
    public DialogState dialogState = new DialogState();
    public Object navigator;

    public static class DialogState {
        public android.app.Dialog dialog;

        public boolean isShowable() { return false; }
    }
}
