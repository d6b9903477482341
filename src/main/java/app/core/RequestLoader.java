/*
 * zk1 subclass that adds no behaviour. It forwards the delegate, events listener, error-handling
 * policy, logger factory and config provider to its parent constructor unchanged and in the same
 * order.
 */
package app.core;

import dramerex.jr0;
import dramerex.kz2;
import dramerex.mi3;
import dramerex.rw0;
import dramerex.zk1;

import app.scope.ExecutionScope;

public final class RequestLoader extends zk1 {
  public RequestLoader(
      kz2 delegate,
      mi3 eventsListener,
      rw0 loadErrorHandlingPolicy,
      ExecutionScope loggerFactory,
      jr0 loggerConfigProvider) {
    super(delegate, eventsListener, loadErrorHandlingPolicy, loggerFactory, loggerConfigProvider);
  }
}
