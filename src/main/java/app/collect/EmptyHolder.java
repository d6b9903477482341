/*
 * Class with no members. CompactMap casts list elements to this type.
 */
package app.collect;

public final class EmptyHolder {
}
