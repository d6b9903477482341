/* Stand-in for a renamed ad-SDK internal callback that the ad loader interface names; it does nothing of its own. */
package app.fetch;

public interface FetchCallback {
}
