/*
 * Single no-argument notification that some service work has finished.
 */
package review.internal;

public interface ServiceCallback {
    void onFinished();
}
