/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged runnables app/core/TaskRunnable and TaskRunnable3 that no job uses; it lets the program compile and does nothing. */
package com.inmobi.media;

public class e5 {
    public static void a(e5 target) { }
}
