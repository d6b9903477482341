// Stand-in for Firebase's renamed ComponentContainer, named by the component-factory branch of
// app/core/LgTvDiscoveryFilter that no job uses; it holds no components.
package app.components;

import java.util.Set;

public interface ComponentContainer {
    <T> Set<T> setOf(Qualified<T> qualified);
}
