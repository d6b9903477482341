/* Stand-in for Compose's DelegatableNode (renamed internal the app had shrunk into its code); it lets the program compile. */
package app.hex;

public interface DelegatableNode {
}
