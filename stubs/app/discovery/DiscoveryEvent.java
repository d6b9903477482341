/* Stand-in for an internal of a library the app had shrunk into its code (Connect SDK discovery listener), named by app/core/SamsungRendererFilter, which nothing registers; it does nothing. */
package app.discovery;

public class DiscoveryEvent {
}
