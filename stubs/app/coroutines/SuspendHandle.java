/* Stand-in for a renamed library internal that the small app/core interfaces and holders name (nothing running uses them); a Kotlin continuation under a renamed name */
package app.coroutines;

public interface SuspendHandle {
}
