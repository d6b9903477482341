/*
 * Filters Connect SDK discovery results and also acts as a component provider that builds a
 * UserAgentPublisher. willFilter accepts only media-renderer services whose model name matches one
 * fixed name and whose description lacks one marker substring. create pairs the container's
 * LibraryVersion set with one VersionRegistry that every call shares. Two static helpers build
 * strings.
 */
package app.core;

import com.connectsdk.discovery.DiscoveryFilterable;
import com.connectsdk.service.config.ServiceDescription;

import java.util.Locale;
import java.util.Set;

import app.components.ComponentContainer;
import app.components.ComponentProvider;
import app.components.Qualified;
import app.platforminfo.LibraryVersion;
import app.platforminfo.UserAgentPublisher;
import app.platforminfo.VersionRegistry;

public final class LgTvDiscoveryFilter implements DiscoveryFilterable, ComponentProvider {
    @Override // com.connectsdk.discovery.DiscoveryFilterable
    public boolean willFilter(ServiceDescription serviceDescription) {
        // Both sides are upper-cased with Locale.US before comparing, so a lower-case model name
        // still matches. A null model name or a null description rejects the service.
        if (serviceDescription.getServiceFilter().equals("urn:schemas-upnp-org:device:MediaRenderer:1")) {
            String modelName = serviceDescription.getModelName();
            String modelDescription = serviceDescription.getModelDescription();
            return (modelName == null || !modelName.toUpperCase(Locale.US).equals("LG TV") || modelDescription == null || modelDescription.toUpperCase(Locale.US).contains("WEBOS")) ? false : true;
        }
        return false;
    }

    public static StringBuilder concat(String what, String what2) {
        // String.valueOf turns a null first argument into the text "null" instead of throwing.
        return new StringBuilder(String.valueOf(what)).append(what2);
    }

    public static String concatWithNumber(int firstSlicePoint, String str, String secondSlicePoint) {
        // The output order is str, then the number, then the last string, whatever the parameter
        // names suggest: (3, "x", "y") gives "x3y".
        return new StringBuilder(str).append(firstSlicePoint).append(secondSlicePoint).toString();
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        Set libraryVersions = componentContainer.setOf(Qualified.of(LibraryVersion.class));
        VersionRegistry registry = VersionRegistry.instance;
        // Lazily creates the shared registry with double-checked locking.
        if (registry == null) {
            synchronized (VersionRegistry.class) {
                // The re-read inside the lock stops two threads that both saw null from each
                // creating its own registry.
                registry = VersionRegistry.instance;
                if (registry == null) {
                    registry = new VersionRegistry();
                    VersionRegistry.instance = registry;
                }
            }
        }
        return new UserAgentPublisher(libraryVersions, registry);
    }
}
