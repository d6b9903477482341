/*
 * Function1 that fills a LabelStyle from its captured values. Owner, headers, pins and handler are
 * copied directly; tags, spans and icon come from the ComposeCompat's state, which is read once
 * per call so all three come from the same object.
 */
package app.http.builders;

import app.ads.render.DispatchingCallback;
import app.converters.ClickActionHandler;
import app.frame.ActionEvent;
import app.frame.FrameHeaders;
import kotlin.jvm.functions.Function1;
import app.hex.HexHelpers;
import kotlin.Unit;
import app.locals.Attributes;
import app.locals.Scope;

public final class HttpRequestConfigurer implements Function1 {
    public final ActionEvent owner;
    public final ComposeCompat config;
    public final FrameHeaders headers;
    public final DispatchingCallback pins;
    public final ClickActionHandler callback;

    public HttpRequestConfigurer(ActionEvent actionEvent, ComposeCompat composeCompat, FrameHeaders frameHeaders, DispatchingCallback dispatchingCallback, ClickActionHandler clickActionHandler) {
        this.owner = actionEvent;
        this.config = composeCompat;
        this.headers = frameHeaders;
        this.pins = dispatchingCallback;
        this.callback = clickActionHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        LabelStyle labelStyle = (LabelStyle) obj;
        ComposeCompatState state = this.config.state;
        labelStyle.source = this.owner;
        labelStyle.headers = this.headers;
        labelStyle.pins = this.pins;
        labelStyle.handler = this.callback;
        // When there is no state, tags, spans and icon are all set to null rather than keeping
        // earlier values.
        labelStyle.tags = state != null ? state.tags : null;
        labelStyle.spans = state != null ? state.spans : null;
        // The lookup uses Attributes.ICON_KEY, the same key FrameLambda provides its Scope under,
        // and casts the result to Scope.
        labelStyle.icon = state != null ? (Scope) HexHelpers.get(state, Attributes.ICON_KEY) : null;
        return Unit.INSTANCE;
    }
}
