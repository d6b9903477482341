// Stand-in for a renamed consumer interface (one value in, nothing out) that ParamDispatcher implements.
package app.util;

public interface ValueConsumer {
    void accept(Object obj);
}
