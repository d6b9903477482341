package app.core;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeFetcher implements PrivilegedExceptionAction {

  /** Returns the first static field of {@link Unsafe} that holds an {@link Unsafe} instance. */
  public static Unsafe fetchUnsafe() throws IllegalAccessException {
    for (Field field : Unsafe.class.getDeclaredFields()) {
      // setAccessible lets field.get read fields that are not public.
      field.setAccessible(true);
      Class<Unsafe> unsafeClass = Unsafe.class;
      Object value = field.get(null);
      if (unsafeClass.isInstance(value)) {
        return (Unsafe) Unsafe.class.cast(value);
      }
    }
    // No static field holds an Unsafe instance.
    return null;
  }

  @Override
  public Object run() throws IllegalAccessException {
    return fetchUnsafe();
  }
}
