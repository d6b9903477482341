/* Stand-in for the merged task ads/NativeAdCallback posts when a native ad is shown or dismissed (case 3); its body is in no file and no ad network fills an ad here, so it does nothing. */
package app.tasks;

public class DismissAdRunnable implements Runnable {
    public DismissAdRunnable(int kind, Object target) { }

    @Override
    public void run() { }
}
