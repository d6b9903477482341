/*
 * Creates a fresh object on each get() call: ViewFactory for id 0, NoopHolder for id 1, and q61
 * for every other id, including negatives.
 */
package app.core;

import dramerex.q61;

/**
 * Provider that creates the instance selected by {@link #id}.
 */
public final class ViewProvider implements InstanceProvider {
    public final int id;

    public ViewProvider(int id) {
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0:
                return new ViewFactory();
            case 1:
                return new NoopHolder();
            default:
                return new q61();
        }
    }
}
