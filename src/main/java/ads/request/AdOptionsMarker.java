/*
 * Empty interface with no members; it only tags the types that implement it.
 */
package ads.request;

public interface AdOptionsMarker {
}
