/* Stand-in for a kotlinx.coroutines internal (ChildHandle) the app had shrunk into its code; only CaptureHandler's unused fold case names it; it does nothing. */
package app.job;

import kotlinx.coroutines.Job;

public interface ParentHandle {
    Job getParent();
}
