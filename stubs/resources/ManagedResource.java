/* Stand-in for the resource that app/core/EventRunnable's case 11 tears down; nothing posts that case. */
package resources;

public interface ManagedResource {
    void destroy();
}
