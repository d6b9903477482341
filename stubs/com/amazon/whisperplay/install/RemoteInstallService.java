/* Stand-in for the Fling SDK's handle on a Fire TV install service (only the members the app reads). */
package com.amazon.whisperplay.install;

public interface RemoteInstallService {
    String getName();

    String getUniqueIdentifier();
}
