/* Stand-in for the merged result callback of the Play services task the home asks for (app/core/EventRunnable case 13); no task source is set here, so it is never run. */
package callbacks;

public final class ResultListener {
    public ResultListener(int kind, Object target) { }
}
