/* Stand-in for a renamed ad-SDK internal callback that receives one result. */
package app.callbacks;

public interface ResultCallback {
    void onResult(Object result);
}
