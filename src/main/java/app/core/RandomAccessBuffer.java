/*
 * Abstract base combining j with RandomAccess and ChangeListener; subclasses must supply
 * clearItems and removeItemAt.
 */
package app.core;

import dramerex.j;

import java.util.RandomAccess;

public abstract class RandomAccessBuffer extends j implements RandomAccess, ChangeListener {
    public abstract void clearItems();

    public abstract void removeItemAt(int i);
}
