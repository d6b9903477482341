/*
 * Source interface whose default resolve returns the Unit value without touching the continuation,
 * so implementors only have to supply getResult.
 */
package app.core;

import async.Continuation2;
import runtime.UnitValue;

public interface ResultSource extends BaseSource {
    default Object resolve(Continuation2 continuation) {
        return UnitValue.INSTANCE;
    }

    SourceResult getResult();
}
