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
    public float bias;

    /**
     * wrapMode starts null and bias starts at 0. apply() reads wrapMode without a null check, and
     * a bias of 0 is written to the head because it differs from 0.5.
     */
    public ChainHelperBase(MeasureState layoutContainer) {
        super(layoutContainer);
    }
}
