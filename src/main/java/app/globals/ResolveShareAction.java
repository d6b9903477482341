/*
 * A Function1 that, given a ResultSink, passes the captured context, resolve info, prompt flag and
 * package name to Globals.registry.handleResolveInfo. The timeout is wrapped in a LabelStyle. The
 * sink is then closed.
 */
package app.globals;

import app.sink.ResultSink;

import android.content.Context;
import android.content.pm.ResolveInfo;

import kotlin.jvm.functions.Function1;
import app.registry.LabelStyle;

import kotlin.Unit;

public final class ResolveShareAction implements Function1 {
    public final Context context;
    public final ResolveInfo resolveInfo;
    public final boolean showPrompt;
    public final String packageName;
    public final long timeoutMillis;

    public ResolveShareAction(Context context, ResolveInfo resolveInfo, boolean showPrompt, String packageName, long timeoutMillis) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.showPrompt = showPrompt;
        this.packageName = packageName;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public Object invoke(Object obj) {
        ResultSink sink = (ResultSink) obj;
        Globals.registry.handleResolveInfo(context, resolveInfo, showPrompt, packageName, new LabelStyle(timeoutMillis));
        // The sink is closed only after handleResolveInfo returns; if that call throws, close is
        // skipped.
        sink.close();
        return Unit.INSTANCE;
    }
}
