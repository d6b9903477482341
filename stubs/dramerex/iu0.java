/* Stand-in for the Mobile Ads SDK's load failure (shrunk name): an exception that wraps its cause. */
package dramerex;

public class iu0 extends Exception {
    public iu0(Throwable cause) {
        super(cause);
    }
}
