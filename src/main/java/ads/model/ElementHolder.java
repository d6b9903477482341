/*
 * Immutable holder that wraps one el value in a final field.
 */
package ads.model;

import dramerex.el;

public final class ElementHolder {

    public final el element;

    public ElementHolder(el element) {
        this.element = element;
    }
}
