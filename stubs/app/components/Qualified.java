// Stand-in for Firebase's renamed Qualified (a component's type key), named by the
// component-factory branch of app/core/LgTvDiscoveryFilter that no job uses.
package app.components;

public final class Qualified<T> {
    private final Class<T> type;

    private Qualified(Class<T> type) {
        this.type = type;
    }

    public static <T> Qualified<T> of(Class<T> type) {
        return new Qualified<>(type);
    }
}
