/*
 * Mapper that stores each AdSessionController it receives into holder.f and returns it unchanged.
 */
package app.core;

import dramerex.ga3;

import common.Mapper;

public final class ValueHolderSetter implements Mapper {
    public final ga3 holder;

    public ValueHolderSetter(ga3 valueHolder) {
        this.holder = valueHolder;
    }

    @Override
    public final Object apply(Object obj) {
        AdSessionController it = (AdSessionController) obj;
        // An input that is not an AdSessionController fails in the cast above, before anything is
        // stored.
        this.holder.f.set(it);
        return it;
    }
}
