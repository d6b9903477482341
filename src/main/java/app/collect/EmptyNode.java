/*
 * Node subclass with no extra members, so it carries only key, value and next.
 */
package app.collect;

public final class EmptyNode extends Node {
}
