/*
 * Abstract base that passes null to its BaseSignal parent and exposes a constant default flag
 * value of zero.
 */
package app.core;

public abstract class BaseOptions
    extends BaseSignal implements RemoteService {

  public static final int DEFAULT_FLAGS;

  static {
    DEFAULT_FLAGS = 0;
  }

  protected BaseOptions() {
    super(null);
  }
}
