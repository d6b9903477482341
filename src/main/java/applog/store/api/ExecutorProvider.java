/*
 * Supplies an ExecutorService; EventConfig stores one provider and returns it on request.
 */
package applog.store.api;

import java.util.concurrent.ExecutorService;

public interface ExecutorProvider {
    ExecutorService getExecutor();
}
