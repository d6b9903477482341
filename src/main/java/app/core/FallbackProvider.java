package app.core;

import dramerex.uo3;

/**
 * Provider that creates the instance selected by {@link #id}.
 */
public final class FallbackProvider implements InstanceProvider {
    public final int id;

    public FallbackProvider(int id) {
        this.id = id;
    }

    @Override
    public final Object get() {
        // Only id 0 yields ServiceImpl; every other id, negatives included, gets a new uo3.
        switch (id) {
            case 0:
                return new ServiceImpl();
            default:
                return new uo3();
        }
    }
}
