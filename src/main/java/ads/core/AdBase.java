/*
 * Shared base for every ad type: release it with destroy and read its response metadata.
 */
package ads.core;

public interface AdBase {
    void destroy();
    AdResponseData getResponseInfo();
}
