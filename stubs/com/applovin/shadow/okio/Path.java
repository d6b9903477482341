/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package com.applovin.shadow.okio;

/** A file path (okio's Path as the ad SDK shades it). */
public class Path {
    private final String path;

    public Path(String path) { this.path = path; }

    @Override
    public String toString() { return path; }
}
