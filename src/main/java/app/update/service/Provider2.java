/*
 * Supplies an object on demand; ScopedProvider wraps one to cache its first result.
 */
package app.update.service;

public interface Provider2 {
    Object get();
}
