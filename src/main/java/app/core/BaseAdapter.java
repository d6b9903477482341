/*
 * Abstract c61 subclass whose no-argument constructor passes null and false to the superclass.
 */
package app.core;

import dramerex.c61;

public abstract class BaseAdapter extends c61
{
  
  public BaseAdapter()
  {
    super(null, false);
  }
}
