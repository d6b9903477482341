/*
 * Handles the network response for one queued upload batch. Only status 200 or 204 with no
 * exception counts as success; the batch id goes to one measurement-store method on success and to
 * another on failure, where a retry message is logged. The finally block clears the service's flag
 * and calls a follow-up service method on every exit, including the early returns and any thrown
 * error.
 */
package app.measurement.tasks;

import com.google.android.gms.measurement.internal.zzgz;
import com.google.android.gms.measurement.internal.zzpg;
import com.google.android.gms.measurement.internal.zzpj;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Objects;

public final class BatchUploadCallback implements ResponseCallback {
    // 应用标识
    public final String appId;
    // 批量信息
    public final zzpj batchInfo;
    // 测量服务
    public final zzpg measurementService;

    // 构造函数
    public BatchUploadCallback(zzpg measurementService, String appId, zzpj batchInfo) {
        this.appId = appId; // app ID
        this.batchInfo = batchInfo; // 批量信息
        Objects.requireNonNull(measurementService);
        this.measurementService = measurementService; // 测量服务
    }

    @Override
    public final void onResponse(String urlString, int statusCode, IOException callback, byte[] result, Map headers) {
        zzpg measurementService = this.measurementService;
        measurementService.OooO0OO().OooO();
        measurementService.ooOO();

        try {
            if (result == null) {
                // A null body becomes an empty array, so the UTF-8 preview below needs no null
                // check; an empty body gives an empty preview.
                result = new byte[0]; // 空数据
            }
            long batchId = batchInfo.OooO00o;
            String appId = this.appId;

            // Example: status 204 with a null exception takes the success branch, while status 200
            // with a non-null exception, or status 500, takes the failure branch.
            try {
                // 检查响应码：仅 200/204 且无异常时视为成功
                if ((statusCode != 200 && statusCode != 204) || callback != null) {
                    // 上传失败
                    String resultPreview = new String(result, StandardCharsets.UTF_8);
                    // The preview is capped at 32 characters: a 100-character body logs its first
                    // 32, and a 10-character body logs all 10.
                    int previewLen = Math.min(32, resultPreview.length());
                    resultPreview = resultPreview.substring(0, previewLen);
                    // When an exception was passed in, it is logged instead of the body preview,
                    // whatever the status.
                    measurementService.OooO0O0().OoooO0O.OooO0Oo("Network upload failed. Will retry later. appId, status, error", appId, statusCode, callback == null ? resultPreview : callback);
                    MeasurementStore measurementStore = measurementService.Oooo0O0;
                    zzpg.OoooO(measurementStore);
                    measurementStore.OooOo0(batchId);
                    measurementService.Oooo0oO();
                } else { // 上传成功
                    MeasurementStore measurementStore = measurementService.Oooo0O0;
                    zzpg.OoooO(measurementStore);
                    measurementStore.OooOOOo(batchId);
                    measurementService.OooO0O0().o000oOoO.OooO0OO(appId, statusCode, "Successfully uploaded batch from upload queue. appId, status");
                    zzgz appInfo = measurementService.Oooo0;
                    zzpg.OoooO(appInfo);
                    // OooOo00 is called, returning early and skipping Oooo0oO, only when both this
                    // check and the store check for appId pass; otherwise control falls through to
                    // Oooo0oO.
                    if (appInfo.OooOOO0()) {
                        measurementStore = measurementService.Oooo0O0;
                        zzpg.OoooO(measurementStore);
                        if (measurementStore.OooOOOO(appId)) {
                            measurementService.OooOo00(appId);
                            return;
                        }
                    }

                    measurementService.Oooo0oO();
                    return;
                }
            } finally {
                // This runs on every exit path, so the flag is reset before Oooo0oo even after a
                // return or an exception.
                measurementService.Ooooo00 = false; // 设置为false
                measurementService.Oooo0oo();
            }
        } catch (Throwable thrown) { // 异常捕获
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked generic cast rethrows any Throwable, including a checked one, unchanged and
     * without wrapping. The return type lets callers write it as a throw statement.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T)e;
    }
}
