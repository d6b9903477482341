/*
 * Interface with no members; implementers gain only the type.
 */
package app.core;

public interface Tag2 {
}
