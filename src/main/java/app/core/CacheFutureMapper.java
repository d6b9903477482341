/*
 * Async mapper that casts its input to Integer and then returns the future from the cache
 * manager's c.a() call. A non-Integer input fails with ClassCastException before the cache manager
 * is called.
 */
package app.core;

import dramerex.km2;

import app.future.AsyncMapper;

import com.google.common.util.concurrent.ListenableFuture;

public final class CacheFutureMapper implements AsyncMapper {

  public final km2 cacheManager;

  public CacheFutureMapper(km2 cacheManager) {
    this.cacheManager = cacheManager;
  }

  @Override
  public final ListenableFuture apply(Object input) {
    Integer result = (Integer) input;

    km2 cacheManagerCopy = cacheManager;

    ListenableFuture
            indexFuture = cacheManagerCopy.c.a();


    return indexFuture;
  }
}
