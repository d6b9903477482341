/* Stand-in for a library base class (shrunk into app.converters) that app/core's small map holders extend; nothing uses those holders, so it only keeps the map it is given. */
package app.converters;

import java.util.Map;

public class MapParamsBase {
    public final Map map;

    public MapParamsBase(Map map) {
        this.map = map;
    }
}
