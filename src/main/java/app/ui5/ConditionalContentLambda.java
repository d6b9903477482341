/*
 * Composable lambda that shows either the guide scene or the VIP screen content for one shared
 * RoundedShape, chosen by the selector given to the constructor.
 */
package app.ui5;

import app.layout.lambdas.RoundedShape;

import app.guide.scene.GuideSceneKt;

import app.ui.home.VipScreenHost;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ConditionalContentLambda implements Function2 {
    /**
     * 0 selects GuideScene; any other value selects VipScreenHost.Content.
     */
    public final int selector;
    public final RoundedShape roundedShape;

    public ConditionalContentLambda(RoundedShape roundedShape, int i) {
        this.selector = i;
        this.roundedShape = roundedShape;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.selector;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        switch (i) {
            case 0:
                // The content runs only when Compose reports changed inputs or a forced
                // recomposition; otherwise the composer skips to the group end and keeps the
                // earlier output.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    GuideSceneKt.GuideScene(this.roundedShape, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    VipScreenHost.Content(this.roundedShape, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
