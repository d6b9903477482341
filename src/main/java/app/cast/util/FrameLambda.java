/*
 * Composable lambda that provides the stored Scope under Attributes.ICON_KEY and, within that
 * provision, renders a remembered PlayerOverlayContent built from the other four fields, unless
 * the composer lets the group skip.
 */
package app.cast.util;

import androidx.compose.runtime.OooO00o_2;

import app.compose.state.CompositionProvider;
import app.compose.state.ProvidedValue;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.locals.Attributes;
import app.locals.Scope;

import ui.compose.LambdaFactory;

public final class FrameLambda implements Function2 {
    public final Scope scope;
    public final long frameTime;
    public final boolean visible;
    public final Modifier layoutInfo;
    public final LayoutState state;

    public FrameLambda(Scope scope, long j, boolean z, Modifier modifier2, LayoutState layoutState) {
        this.scope = scope;
        this.frameTime = j;
        this.visible = z;
        this.layoutInfo = modifier2;
        this.state = layoutState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OooO00o_2 composer = (OooO00o_2) obj;
        int intValue = (Integer) obj2;
        // The second argument is false only when the low two bits of the int equal 2, so 2 gives
        // false and 3 gives true; a false result from the call skips to the group end.
        if (composer.OooOOOo(intValue & 1, (intValue & 3) != 2)) {
            ProvidedValue provide = Attributes.ICON_KEY.provide(this.scope);
            CompositionProvider.Provide(provide, LambdaFactory.rememberLambda(1260045569, new PlayerOverlayContent(this.frameTime, this.visible, this.layoutInfo, this.state), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
