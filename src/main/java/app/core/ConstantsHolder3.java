/*
 * Holds a shared static RandomUtil instance built with the argument 0.
 */
package app.core;

public abstract class ConstantsHolder3 {

  public static final RandomUtil DEFAULT_INSTANCE =
      new RandomUtil(0);
}
