/* Stand-in for where the home finds its Play services task source (app/core/EventRunnable case 13); none is set here. */
package providers;

import taskapi.TaskProvider;

public final class ProviderRegistry {
    public static TaskProvider taskProvider;
}
