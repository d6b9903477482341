/*
 * Composable body that emits one layout node. It remembers a StateLambda built over the factory
 * state and attaches it to the given modifier. It then fills the node with a top-start measure
 * policy, locals, a key hash and the modifier, and composes content and the renderer inside it.
 * The composer and changed mask arrive as the two Function2 arguments; all five fields are fixed
 * at construction and only read while composing.
 */
package app.dispatch2;

import androidx.compose.runtime.Composer;

import app.ads.render.StateLambda;
import app.compose.state.CompositionContext;
import app.compose.state.ErrorThrower;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.hex.ComposeNode;
import app.hex.LayoutNodes;
import app.layout.lambdas.MeasurePolicies;
import app.modifier.Alignments;
import androidx.compose.ui.Modifier;
import app.modifier.ModifierMaterializer;
import app.state.AppState;
import app.state.StateModifiers;
import app.ui.compose.ContentRenderer;
import ui.compose.ActionState;

import appupdate.api.Updater;

import kotlin.jvm.functions.Function0;

public final class ContentLambda implements Function2 {
    public final Modifier composition;
    public final MutableState factory;
    public final ActionState content;
    public final ContentRenderer renderer;
    public final Function0 callback;

    public ContentLambda(Modifier composition, MutableState factory, ActionState content, ContentRenderer renderer, Function0 callback) {
        this.composition = composition;
        this.factory = factory;
        this.content = content;
        this.renderer = renderer;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int mask = (Integer) p2;

        // The branch depends on the changed mask: mask 3 passes 1 and true, and mask 2 passes 0
        // and false. When OooOOOo returns false, none of the node work runs and Oooo000 is called
        // instead.
        if (composer.OooOOOo(mask & 0x1, (mask & 0x3) != 0x2)) {
            // Reuse the remembered lambda, creating it on first composition
            Object empty = composer.OooOo();
            if (empty == Composer.Companion.Empty) {
                empty = new StateLambda(0x3, factory);
                composer.OooOOo0(empty);
            }

            Function1 reset = (Function1) empty;
            Modifier modifier = StateModifiers.attach(composition, reset);
            AppState appState = MeasurePolicies.create(Alignments.Presets.TOP_START, true);
            // Long.hashCode folds the 64-bit value into an int as high half XOR low half, e.g.
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int idx = Long.hashCode(composer.OooOO0O());
            CompositionContext context = composer.OooOOO();
            Modifier extra = ModifierMaterializer.materialize(composer, modifier);
            // Has no effect beyond raising a NullPointerException if COMPANION is null; its result
            // is discarded.
            ComposeNode.COMPANION.getClass();
            LayoutNodes.Constructor constructor = ComposeNode.Setters.CONSTRUCTOR;
            // A null from OooOO0 stops composition here: invalidApplier is called, and if it
            // returns, throw null raises a NullPointerException.
            if (composer.OooOO0() == null) {
                ErrorThrower.invalidApplier();
                throw null;
            }

            // Create a new node while inserting, otherwise reuse the existing one
            composer.OooOoo();
            if (composer.OooO0o()) {
                composer.OooOooo(constructor);
            } else {
                composer.OooOOOO();
            }

            // These updates run only after the node is created or reused above, and they write the
            // values gathered earlier into it. The key hash is stored with setInt and then applied
            // through its own setter.
            Updater.set(composer, appState, ComposeNode.Setters.SET_MEASURE_POLICY);
            Updater.set(composer, context, ComposeNode.Setters.SET_LOCALS);
            Updater.setInt(composer, idx, ComposeNode.Setters.SET_KEY_HASH);
            Updater.apply(composer, ComposeNode.Setters.APPLY_KEY_HASH);
            Updater.set(composer, extra, ComposeNode.Setters.SET_MODIFIER);

            // Both children compose after the node's properties are set and before OooOOo, so
            // whatever they emit sits inside this node. Content gets changed flags 0, and the
            // renderer gets 6 along with callback.
            content.invoke(composer, 0x0);

            renderer.render(callback, composer, 0x6);

            composer.OooOOo();
        } else {
            composer.Oooo000();
        }

        return Unit.INSTANCE;
    }
}
