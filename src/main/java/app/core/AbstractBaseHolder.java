/*
 * Abstract base that passes a null string to its binder stub superclass.
 */
package app.core;

public abstract class AbstractBaseHolder extends BinderStub implements ServiceInterface {
  public static final int KIND_DEFAULT = 0;

  protected AbstractBaseHolder() {
    super((String)null);
  }
}
