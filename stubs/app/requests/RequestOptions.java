/* Stand-in for a renamed ad-SDK internal request type that the ad loader interface names; it does nothing of its own. */
package app.requests;

public class RequestOptions {
}
