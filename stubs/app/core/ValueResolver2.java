// Stand-in for a renamed ad-SDK internal interface; the copies here name it only as a supertype or a result type.
package app.core;

public interface ValueResolver2 {
}
