/*
 * Holds one shared hb1 built when the class loads from an empty Optional.
 */
package app.core;

import dramerex.hb1;

import java.util.Optional;

public abstract class OptionalHolder {
    public static final hb1 emptyResult = hb1.a(Optional.empty());
}
