// Stand-in for a Google Mobile Ads SDK internal (the mediated native ad's callback) that only an unused branch of VideoLoadCallback names; it does nothing.
package dramerex;

public class zo1 {
    public final kh0 holder;

    public zo1(kh0 holder) {
        this.holder = holder;
    }
}
