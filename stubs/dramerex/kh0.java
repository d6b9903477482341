// Stand-in for a Google Mobile Ads SDK internal (the mediation adapter's listener holder) that only an unused branch of VideoLoadCallback names; it does nothing.
package dramerex;

public class kh0 {
}
