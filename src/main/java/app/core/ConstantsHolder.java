/*
 * Publishes br0.a as the shared constant DEFAULT_VALUE through an interface field.
 */
package app.core;

import dramerex.br0;

public interface ConstantsHolder {
    public static final br0 DEFAULT_VALUE = br0.a;
}
