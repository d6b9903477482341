/* Stand-in for an internal of a library the app had shrunk into its code (ad SDK); it lets the program compile and does nothing of its own. */
package ads.core;

public interface OooO0Oo_2 {
}
