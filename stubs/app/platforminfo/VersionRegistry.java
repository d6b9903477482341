// Stand-in for Firebase's renamed GlobalLibraryVersionRegistrar, named by the component-factory
// branch of app/core/LgTvDiscoveryFilter that no job uses; it holds nothing.
package app.platforminfo;

public class VersionRegistry {
    public static VersionRegistry instance;
}
