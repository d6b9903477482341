/*
 * Abstract list base marked as RandomAccess whose subclasses must supply a flush method.
 */
package app.core;

import dramerex.j;

import java.util.RandomAccess;

public abstract class BaseRandomAccessList
    extends j implements RandomAccess, ChangeListener {

  public abstract void flush();
}
