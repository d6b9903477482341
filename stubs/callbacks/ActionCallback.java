/* Stand-in for the merged callback handed to the home's ad load (app/core/EventRunnable case 13); the ad stand-in never runs it. */
package callbacks;

public final class ActionCallback {
    public ActionCallback(int kind, Object target) { }
}
