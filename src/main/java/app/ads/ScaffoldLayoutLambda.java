/*
 * Measures and lays out a scaffold. It subcomposes the top bar, snackbar, floating button, bottom
 * bar and main content into separate slots and measures each one. It then works out how far the
 * button and snackbar sit above the bottom edge and publishes the content padding through
 * layoutState. Finally it returns a full-size layout whose placement ScaffoldPlacement performs.
 * The main content is measured last, after the padding from this pass is written.
 */
package app.ads;

import app.collection.ListUtils;
import app.collection.MapDefaults;
import kotlin.jvm.functions.Function2;
import app.layout.InsetsPadding;
import app.layout.InsetsSpec;
import app.layout.PaddingBox;
import app.layout.PaddingHelpers;
import app.measure.Animation;
import app.measure.MeasurableItem;
import app.measure.MeasureContext;
import app.runtime.MutableValue;
import app.unit.ConstraintsOps;
import app.unit.ConstraintsValue;
import app.unit.LayoutDir;

public final class ScaffoldLayoutLambda implements Function2 {

    public final InsetsSpec measurer;
    public final Function2 topBar;
    public final Function2 snackbar;
    public final Function2 fab;
    /**
     * 0 puts the button at the start edge, 2 and 3 at the end edge, and any other value in the
     * centre. 3 also ignores the bottom bar when computing the vertical offset.
     */
    public final int fabPosition;
    public final Function2 bottomBar;
    /**
     * Its state is overwritten with the content padding on every measure pass.
     */
    public final ColorState layoutState;
    public final Function2 mainContent;

    public ScaffoldLayoutLambda(InsetsSpec measurer,
                                Function2 topBar,
                                Function2 snackbar,
                                Function2 fab,
                                int fabPosition,
                                Function2 bottomBar,
                                ColorState layoutState,
                                Function2 mainContent) {
        this.measurer = measurer;
        this.topBar = topBar;
        this.snackbar = snackbar;
        this.fab = fab;
        this.fabPosition = fabPosition;
        this.bottomBar = bottomBar;
        this.layoutState = layoutState;
        this.mainContent = mainContent;
    }

    @Override
    public final Object invoke(Object scope, Object constraints) {
        MeasureContext measureScope = (MeasureContext) scope;
        ConstraintsValue constraintsData = (ConstraintsValue) constraints;
        int width = ConstraintsValue.getMaxWidth(constraintsData.value);
        int height = ConstraintsValue.getMaxHeight(constraintsData.value);
        // Every slot is measured against this copy or an offset of it. Width and height take the
        // incoming maxima and become the size of the final layout.
        long nullableConstraints = ConstraintsValue.copy(constraintsData.value, 0, 0, 0, 0, 10);

        // Calculate paddings and insets
        int startPad = measurer.getLeft(measureScope, measureScope.getLayoutDirection());
        int endPad = measurer.getRight(measureScope, measureScope.getLayoutDirection());
        // The snackbar and button constraints below shrink by these insets. With startPad 10,
        // endPad 20 and bottomPad 30, offset(-30, -30) takes 30 off both axes.
        int bottomPad = measurer.getBottom(measureScope);

        // Topbar
        Animation topBarPlaceable = ((MeasurableItem) ListUtils
                .first(measureScope.subcompose(ScaffoldSlot.TopBar, topBar))).measure(nullableConstraints);

        // Snackbar
        Animation snackbarPlaceable = ((MeasurableItem) ListUtils
                .first(measureScope.subcompose(ScaffoldSlot.Snackbar, snackbar)))
                .measure(ConstraintsOps.offset(-startPad - endPad, -bottomPad, nullableConstraints));

        // Fab
        Animation fabPlaceable_temp = ((MeasurableItem) ListUtils
                .first(measureScope.subcompose(ScaffoldSlot.Fab, fab)))
                .measure(ConstraintsOps.offset(-startPad - endPad, -bottomPad, nullableConstraints));
        float margin = ScaffoldMetrics.fabSpacing;
        FabOffset fabPosition_temp = null;
        // A button that measures to zero width and height counts as absent. fabPosition_temp then
        // stays null and no button offset is computed.
        if (fabPlaceable_temp.width != 0 || fabPlaceable_temp.height != 0) {
            int fabWidth = fabPlaceable_temp.width;
            int fabHeight = fabPlaceable_temp.height;
            // Take width 1080, button 150, margin 16 px and no insets. Left-to-right position 0
            // gives 16, position 2 gives 1080 - 16 - 150 = 914, and the centred case gives (1080 -
            // 150) / 2 = 465. Right-to-left swaps the two edge cases.
            int fabLeft = (fabPosition == 0)
                    ? (measureScope.getLayoutDirection() == LayoutDir.Ltr
                        ? measureScope.roundToPx(margin) + startPad
                        : width - measureScope.roundToPx(margin) - fabWidth - endPad)
                    : (fabPosition == 2 || fabPosition == 3)
                        ? (measureScope.getLayoutDirection() != LayoutDir.Ltr
                            ? measureScope.roundToPx(margin) + startPad
                            : width - measureScope.roundToPx(margin) - fabWidth - endPad)
                        : ((width - fabWidth + startPad - endPad) / 2);
            fabPosition_temp = new FabOffset(fabLeft, fabHeight);
        }

        // Bottombar
        Animation bottomBarPlaceable = ((MeasurableItem) ListUtils
                .first(measureScope.subcompose(ScaffoldSlot.BottomBar, bottomBar))).measure(nullableConstraints);
        boolean isBottomBarRemoved = bottomBarPlaceable.width == 0 && bottomBarPlaceable.height == 0;

        // Offsets for FAB and Snackbar
        Integer fabOffsetFromBottom;
        if (fabPosition_temp != null) {
            int fabHeight = fabPosition_temp.height;
            int base;
            int extra;
            // With a bottom bar and position not 3, the button floats one margin above the bar:
            // bar 56, button 56 and margin 16 give 128. Otherwise the bottom inset replaces the
            // bar height.
            if (!isBottomBarRemoved && fabPosition != 3) {
                base = bottomBarPlaceable.height + fabHeight;
                extra = measureScope.roundToPx(margin);
            } else {
                base = measureScope.roundToPx(margin) + fabHeight;
                extra = measurer.getBottom(measureScope);
            }
            fabOffsetFromBottom = extra + base;
        } else {
            fabOffsetFromBottom = null;
        }

        // Snackbar offset
        int snackbarHeight = snackbarPlaceable.height;
        int snackbarOffsetFromBottom;
        // The snackbar stacks on the button if there is one, else on the bottom bar, else on the
        // bottom inset. A zero-height snackbar gets offset 0.
        if (snackbarHeight != 0) {
            int bottomOffset;
            if (fabOffsetFromBottom != null) {
                bottomOffset = fabOffsetFromBottom;
            } else if (!isBottomBarRemoved) {
                bottomOffset = bottomBarPlaceable.height;
            } else {
                bottomOffset = measurer.getBottom(measureScope);
            }
            snackbarOffsetFromBottom = snackbarHeight + bottomOffset;
        } else {
            snackbarOffsetFromBottom = 0;
        }

        // Content padding
        InsetsPadding insets = new InsetsPadding(measurer, measureScope);
        // Without a top bar the inset's top padding is used. With one, the bar's pixel height
        // converted to dp replaces it. The bottom padding follows the same rule with the bottom
        // bar.
        float topPadding = topBarPlaceable.width == 0 && topBarPlaceable.height == 0
            ? insets.calculateTopPadding()
            : measureScope.toDp(topBarPlaceable.height);
        float bottomPadding = isBottomBarRemoved ? insets.calculateBottomPadding() : measureScope.toDp(bottomBarPlaceable.height);
        float startPadding = PaddingHelpers.calculateStartPadding(insets, measureScope.getLayoutDirection());
        float endPadding = PaddingHelpers.calculateEndPadding(insets, measureScope.getLayoutDirection());
        // The padding is written into layoutState before the main content is subcomposed, so that
        // composition reads this pass's padding.
        PaddingBox paddingValue = new PaddingBox(startPadding, topPadding, endPadding, bottomPadding);
        ((MutableValue) layoutState.state).setValue(paddingValue);

        // Main content
        Animation mainContentPlaceable = ((MeasurableItem) ListUtils
                .first(measureScope.subcompose(ScaffoldSlot.MainContent, mainContent))).measure(nullableConstraints);

        // The button fields may be null and the snackbar offset 0 here. ScaffoldPlacement receives
        // them exactly as computed.
        return measureScope.layout(width, height, MapDefaults.EMPTY,
                new ScaffoldPlacement(mainContentPlaceable, topBarPlaceable, snackbarPlaceable, width,
                        measurer, measureScope, height, snackbarOffsetFromBottom, bottomBarPlaceable,
                        fabPosition_temp, fabPlaceable_temp, fabOffsetFromBottom));
    }
}
