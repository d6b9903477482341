/* Stand-in for a Kotlin coroutine continuation under a renamed name; the copy here only passes it on. */
package app.continuation;

public interface Continuation2 {
}
