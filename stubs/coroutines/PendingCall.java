/* Stand-in for a renamed ad-SDK coroutine internal named by the last case of app/callback2/RequestCallback that no job uses; it does nothing. */
package coroutines;

public class PendingCall {
}
