package app.layout;

import java.util.ArrayList;
import java.util.Iterator;

import app.constraints.MeasureGroup;
import app.constraints.MeasureNode;
import app.measure.MeasureState;

/**
 * Constraint chain helper that applies a chain's style, bias, start and end
 * targets and margins to the constraint graph.
 *
 * On each apply() call:
 * 1. Updates the top, baseline and bottom connections of every referenced element
 * 2. Links the elements one after another
 * 3. Attaches the first element to its start or top target and sets margins
 * 4. Attaches the last element to its bottom or top target and sets margins
 * 5. Sets bias and chain style on the first element
 */
public final class ChainStyleApplier extends ChainHelperBase {

    public ChainStyleApplier(MeasureState layoutContainer) {
        super(layoutContainer);
    }

    @Override
    public final void apply() {
        // -- Update the vertical connections of every element first --
        ArrayList<Object> elements = this.referencedIds;
        Iterator<Object> iter = elements.iterator();
        MeasureGroup layout = this.measureGroup;

        // Every element's top, baseline and bottom connections are set before any chain links are
        // made.
        while (iter.hasNext()) {
            Object elementId = iter.next();
            MeasureNode constraintNode = layout.get(elementId);

            if (constraintNode.startTarget != null) {
                constraintNode.connection = MeasureGroup.Connection.TOP_TO_TOP;
            } else {
                constraintNode.connection = MeasureGroup.Connection.TOP_TO_BOTTOM;
            }
            constraintNode.setTopConnected();

            // Each connection is assigned right before its setTopConnected call, so each pair must
            // stay together and in this order.
            constraintNode.connection = MeasureGroup.Connection.BASELINE_TO_BASELINE;
            constraintNode.setTopConnected();

            if (constraintNode.endTarget != null) {
                constraintNode.connection = MeasureGroup.Connection.BOTTOM_TO_TOP;
            } else {
                constraintNode.connection = MeasureGroup.Connection.BOTTOM_TO_BOTTOM;
            }
            constraintNode.setTopConnected();
        }

        // -- Link the elements into a chain --
        // headNode = first element in chain, cursor = last element seen so far
        MeasureNode cursor = null;
        MeasureNode headNode = null;

        // Elements are linked in referencedIds order. An empty list leaves headNode and cursor
        // null, so the rest of apply does nothing.
        for (Object oid : elements) {
            MeasureNode currNode = layout.get(oid);
            // Only the first element gets the chain's start side. A start target wins over a top
            // target, and with neither the element is attached to 0.
            if (headNode == null) {
                headNode = currNode;

                if (this.firstStartTarget != null) {
                    // There is a start target for the first element
                    headNode.setStartTarget(this.firstStartTarget);
                    headNode.setMargin(this.firstMargin);
                    headNode.setGoneMargin(this.firstGoneMargin);
                } else if (this.firstTopTarget != null) {
                    // There is a top target for the first element
                    headNode.setEndTarget(this.firstTopTarget);
                    headNode.setMargin(this.firstMargin);
                    headNode.setGoneMargin(this.firstGoneMargin);
                } else {
                    headNode.setStartTarget(0);
                }
            }
            // Each later element is linked both ways with its predecessor: the previous bottom
            // goes to this anchor, and this end goes to the previous anchor.
            if (cursor != null) {
                cursor.setBottomTarget(currNode.anchor);
                currNode.setEndTarget(cursor.anchor);
            }
            cursor = currNode;
        }

        // cursor is now the last element. With a single element it is also the head, so both chain
        // ends attach to the same node.
        if (cursor != null) {
            // A bottom target wins over a top target, and with neither the last element's top
            // target is set to 0.
            if (this.lastBottomTarget != null) {
                // Bottom-anchored chain
                cursor.setBottomTarget(this.lastBottomTarget);
                cursor.setMargin(this.lastMargin);
                cursor.setGoneMargin(this.lastGoneMargin);
            } else if (this.lastTopTarget != null) {
                // Top-anchored chain
                cursor.setTopTarget(this.lastTopTarget);
                cursor.setMargin(this.lastMargin);
                cursor.setGoneMargin(this.lastGoneMargin);
            } else {
                cursor.setTopTarget(0);
            }
        }

        // -- Apply bias and chain style --
        if (headNode != null) {
            // A bias of 0.5, the default, leaves the head's bias untouched. Any other value
            // overrides it.
            if (this.bias != 0.5f) {
                headNode.bias = this.bias;
            }
            // Ordinals 0 to 2 map to the same wrapMode number, and any other ordinal leaves the
            // head's value unchanged.
            switch (this.wrapMode == null ? -1 : this.wrapMode.ordinal()) {
                case 0: {
                    headNode.wrapMode = 0;
                    break;
                }
                case 1: {
                    headNode.wrapMode = 1;
                    break;
                }
                case 2: {
                    headNode.wrapMode = 2;
                    break;
                }
            }
        }
    }
}
