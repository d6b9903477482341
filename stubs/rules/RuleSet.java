/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package rules;

public interface RuleSet {
    interface Condition {
        boolean evaluate(int a, int b, int c, int d, int e);
    }
}
