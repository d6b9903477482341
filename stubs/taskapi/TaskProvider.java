/* Stand-in for the Play services task source the home asks for (app/core/EventRunnable case 13). */
package taskapi;

import com.google.android.gms.tasks.Task;

public interface TaskProvider {
    Task requestTask();
}
