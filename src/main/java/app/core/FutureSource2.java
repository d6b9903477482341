/*
 * Single-method contract for anything that can hand out a listenable future.
 */
package app.core;

import com.google.common.util.concurrent.ListenableFuture;

public interface FutureSource2 {
  ListenableFuture getFuture();
}
