/*
 * Works out one integer from kind and passes it once to callback, then returns Unit. Kinds with
 * fixed values need no map. Kinds 10 and 11 read the map's key set and fall back to 0 when the map
 * is null or empty.
 */
package app.ui.compose2;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

/** Kinds 0-9 pass the fixed values 7-16; kinds 10 and 11 pick a key of the map (0 if none). */
public final class LabelValueProvider implements Function0 {
    public final int kind;
    public final Map map;
    public final Function1 callback;

    public LabelValueProvider(int kind, Map map, Function1 callback) {
        this.kind = kind;
        this.map = map;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Kinds outside 0 to 11, such as 12 or -1, keep this starting 0 and still reach the
        // callback.
        int value = 0;
        switch (kind) {
            // Each fixed kind maps to kind + 7, for example kind 4 gives 11.
            case 0: value = 7; break;
            case 1: value = 8; break;
            case 2: value = 9; break;
            case 3: value = 10; break;
            case 4: value = 11; break;
            case 5: value = 12; break;
            case 6: value = 13; break;
            case 7: value = 14; break;
            case 8: value = 15; break;
            case 9: value = 16; break;
            case 10:
                if (map != null) {
                    Set keys = map.keySet();
                    if (keys != null) {
                        // The first key follows the key set's iteration order, so with a HashMap
                        // it need not be the smallest key. A non-Integer key throws
                        // ClassCastException here.
                        Integer first = (Integer) CollectionsKt.firstOrNull((Iterable) keys);
                        value = first != null ? first : 0;
                    }
                }
                break;
            case 11:
                if (map != null) {
                    Set keys = map.keySet();
                    if (keys != null) {
                        // lastOrNull walks the whole key set. An empty set gives null, which
                        // becomes 0.
                        Integer last = (Integer) CollectionsKt.lastOrNull((Iterable) keys);
                        value = last != null ? last : 0;
                    }
                }
                break;
            default: break;
        }
        Integer height = value;
        // The callback runs exactly once per invoke, even for unknown kinds.
        callback.invoke(height);
        return Unit.INSTANCE;
    }
}
