/*
 * Empty interface; PreloadManager casts a Callback2 value to CacheStore.
 */
package app.files;

public interface Callback2 {
}
