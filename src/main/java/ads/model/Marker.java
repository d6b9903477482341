/*
 * Interface with no members, so implementing it adds no behavior or obligations.
 */
package ads.model;

public interface Marker {
}
