/*
 * Abstract random-access list over j that is also a ChangeListener; subclasses implement flush and
 * removeAt.
 */
package app.core;

import dramerex.j;

import java.util.RandomAccess;

public abstract class IndexedList extends j implements RandomAccess, ChangeListener {
    public abstract void flush();

    public abstract void removeAt(int jumpLabel);
}
