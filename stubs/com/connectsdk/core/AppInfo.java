// Stand-in for Connect SDK's AppInfo (the SDK is not served): an app on a TV, by id and name.
package com.connectsdk.core;

public class AppInfo {
    private String id;
    private String name;

    public AppInfo() {
    }

    public AppInfo(String id) {
        this.id = id;
    }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
