package app.layout;

import app.constraints.ConstraintHelper;
import app.constraints.MeasureGroup;
import app.measure.MeasureState;

/**
 * Base helper for constraint chains: holds the chain style and the bias
 * applied to the first element of the chain.
 */
public class ChainHelperBase extends ConstraintHelper {

    /** Chain style applied to the first element of the chain */
    public MeasureGroup.ChainStyle wrapMode;

    /** Bias applied to the first element of the chain */
    public float bias = 0.5f;

    /**
     * wrapMode starts null and bias starts at 0.5, so apply() leaves the head's bias untouched
     * until one is set.
     */
    public ChainHelperBase(MeasureState layoutContainer) {
        super(layoutContainer);
    }
}
