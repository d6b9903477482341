/*
 * Global table of in-flight preload tasks, keyed by request.wie().
 */
package app.cache;

import com.bykv.vk.openvk.ycx.ycx.ycx.sya.OooO00o_2;

import java.util.concurrent.ConcurrentHashMap;

public final class PreloadRegistry {
    // 全局预下载任务表：key = request.wie()
    public static final ConcurrentHashMap<String, PreloadTask> tasks = new ConcurrentHashMap<>();

    /**
     * Removing the task and setting its flag stops a running download after its next read.
     */
    public synchronized static void cancel(OooO00o_2 request) {
        PreloadTask task = tasks.remove(request.wie());
        if (task != null) {
            task.cancelled = true;
        }
        request.lt();
        request.wie();
    }
}
