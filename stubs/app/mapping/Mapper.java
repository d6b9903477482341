// Stand-in for a renamed mapping-function interface that ParamDispatcher implements.
package app.mapping;

public interface Mapper {
    Object apply(Object obj);
}
