// Stand-in for Firebase's renamed UserAgentPublisher, named by the component-factory branch of
// app/core/LgTvDiscoveryFilter that no job uses; it publishes nothing.
package app.platforminfo;

import java.util.Set;

public class UserAgentPublisher {
    public UserAgentPublisher(Set<?> libraryVersions, VersionRegistry registry) {
    }
}
