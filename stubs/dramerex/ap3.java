/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package dramerex;

import android.app.AppOpsManager;

public class ap3 implements AppOpsManager.OnOpActiveChangedListener {
    public ap3(bp3 task) { }

    @Override
    public void onOpActiveChanged(String op, int uid, String packageName, boolean active) { }
}
