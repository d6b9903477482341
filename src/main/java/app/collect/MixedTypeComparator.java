/*
 * Orders values that may differ in type. Values with the same type tag are cast to Boolean,
 * String, Long or Double according to the tag's kind and compared by their natural order. Values
 * with differing tags fall back to comparing the tags themselves.
 */
package app.collect;

import app.converters.MediaPlayerDispatcher;
import app.core.ErrorCodeMapper;

import java.util.Comparator;

public final class MixedTypeComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        int typeTagOf = MediaPlayerDispatcher.typeTagOf(obj);
        int typeTagOf2 = MediaPlayerDispatcher.typeTagOf(obj2);
        if (typeTagOf == typeTagOf2) {
            int kindOf = ErrorCodeMapper.kindOf(typeTagOf);
            if (kindOf == 0) {
                return ((Boolean) obj).compareTo((Boolean) obj2);
            }
            if (kindOf == 1) {
                return ((String) obj).compareTo((String) obj2);
            }
            if (kindOf == 2) {
                return ((Long) obj).compareTo((Long) obj2);
            }
            if (kindOf == 3) {
                return ((Double) obj).compareTo((Double) obj2);
            }
            // A tag kind outside 0 to 3 throws NullPointerException.
            throw null;
        }
        return ErrorCodeMapper.compareTags(typeTagOf, typeTagOf2);
    }
}
