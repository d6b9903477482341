/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package com.bytedance.sdk.openadsdk.api;

import java.util.Map;

/** An ad request of the Pangle SDK; holds its extra info. */
public class PAGRequest {
    private Map<String, Object> extraInfo;

    public Map<String, Object> getExtraInfo() { return extraInfo; }

    public void setExtraInfo(Map<String, Object> extraInfo) { this.extraInfo = extraInfo; }
}
