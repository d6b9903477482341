/*
 * A transform chosen by kind: 0 returns the no-new-program result for any input, 1 wraps an Item
 * in an ItemAdapter, and any other kind reads a ResultRecord's value.
 */
package app.core;

import dramerex.ym3;

import adapters.ItemAdapter;
import model.Item;
import records.ResultRecord;
import transforms.ValueTransform;

public final class SwitchMapper implements ValueTransform {
    public final int kind;

    public SwitchMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ym3.RESULT_NOOP_NO_NEW_PROGRAM;
            case 1:
                return new ItemAdapter((Item) obj);
            default:
                return ((ResultRecord) obj).value;
        }
    }
}
