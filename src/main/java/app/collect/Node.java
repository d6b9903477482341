/*
 * Singly linked entry holding a string key, a value and the next node.
 */
package app.collect;

public class Node {
    public String key;
    public Object value;
    public Node next;
}
