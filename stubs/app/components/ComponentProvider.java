// Stand-in for Firebase's renamed ComponentFactory, named by app/core/LgTvDiscoveryFilter's
// component-factory branch that no job uses.
package app.components;

public interface ComponentProvider {
    Object create(ComponentContainer container);
}
