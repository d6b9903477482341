// Stand-in for a renamed ad-SDK internal interface; the copies here name it only as a supertype.
package app.core;

public interface ValueProvider {
}
