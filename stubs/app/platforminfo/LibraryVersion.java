// Stand-in for Firebase's renamed LibraryVersion, named by the component-factory branch of
// app/core/LgTvDiscoveryFilter that no job uses; it holds nothing.
package app.platforminfo;

public class LibraryVersion {
}
