/* Stand-in for Google's data-transport event store's row mapper (a renamed internal): maps one query result to a value. */
package events;

public interface EventMapper {
    Object apply(Object c);
}
