/*
 * Supplies the long that EventMonitor uses as its reporting gap, and receives the JSON report
 * text.
 */
package applog.store.api;

public interface EventUploader {

    long getLastUploadTime();

    void setUploadResult(String uploadResultJsonText);

}
