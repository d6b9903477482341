/*
 * Composes one layout node: when the composer says the body must run, it remembers a
 * StateAccessAction over the state holder and builds a modifier from it. It then emits or reuses a
 * node, sets that node's measure policy, composition locals, key hash and modifier, and runs the
 * content and the cache helper inside it. The two remembered values are read in call order, so the
 * StateAccessAction slot always comes before the SwitchFunction0 slot. When the body is skipped
 * the composer jumps to the end of its group.
 */
package app.ui.compose;

import app.converters.SwitchFunction0;

import providers.ProvidedValueFactory;

import app.ads.render.StateAccessAction;

import app.compose.state.CompositionContext;
import app.compose.state.ErrorThrower;
import app.compose.state.MutableStateHolder;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import layout.LayoutPolicy;
import layout.ModifierComposer;

import app.hex.ComposeNode;
import node.UiNode;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import common.UnitValue;

import modifier.ComposeRelayKeys;
import modifier.LayoutModifierKt;
import androidx.compose.ui.Modifier;
import ui.compose.ActionState;

import appupdate.api.Updater;

public final class ComposableBody implements Function2 {
    public final Modifier stateOwner;
    public final MutableStateHolder scope;
    public final ActionState content;
    public final ActionContent cacheHelper;

    public ComposableBody(Modifier stateOwner, MutableStateHolder scope, ActionState content, ActionContent cacheHelper) {
        this.stateOwner = stateOwner;
        this.scope = scope;
        this.content = content;
        this.cacheHelper = cacheHelper;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        // Skips the body when nothing changed since the last composition.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // With changed 2 the low bits equal 2, so the first argument is false and the second
            // is 0; with changed 3 they are true and 1.
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            MutableStateHolder stateHolder = scope;
            // A slot equal to the composer's empty marker means nothing is stored there yet, so
            // the action is made once with the holder and argument 2 and stored; later runs reuse
            // it.
            if (remembered == empty) {
                remembered = new StateAccessAction(stateHolder, 2);
                composer.updateRememberedValue(remembered);
            }
            Function1 action = (Function1) remembered;
            Modifier stateModifier = ModifierComposer.compose(stateOwner, action);
            LayoutPolicy policy = ProvidedValueFactory.provides(ComposeRelayKeys.Keys.LocalHolder, true);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionContext locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutModifierKt.resolve(composer, stateModifier);
            ComposeNode.Companion.getClass();
            UiNode.Factory factory = ComposeNode.Operations.Constructor;
            // With no applier the node cannot be emitted; ErrorThrower.throwError is called, and
            // throw null ends the path should it return.
            if (composer.getApplier() == null) {
                ErrorThrower.throwError();
                throw null;
            }
            // Emits the layout node and applies its policy, locals, key hash and modifier.
            composer.startReusableNode();
            // While inserting, a new node comes from the factory; otherwise the node already at
            // this position is used.
            if (composer.getInserting()) {
                composer.OooOooo(factory);
            } else {
                composer.useNode();
            }
            Updater.reconcile(composer, policy, ComposeNode.Operations.SetMeasurePolicy);
            Updater.reconcile(composer, locals, ComposeNode.Operations.SetCompositionLocals);
            Updater.reconcileHash(composer, hashCode, ComposeNode.Operations.SetCompositeKeyHash);
            // InitNode runs after the policy, locals and key hash are set and before the modifier.
            Updater.initialize(composer, ComposeNode.Operations.InitNode);
            Updater.reconcile(composer, materialized, ComposeNode.Operations.SetModifier);
            Integer integer = 0;
            // The content runs inside the open node with 0 as its change flags.
            content.invoke(composer, integer);
            Object rememberedCallback = composer.rememberedValue();
            if (rememberedCallback == empty) {
                rememberedCallback = new SwitchFunction0(8, stateHolder);
                composer.updateRememberedValue(rememberedCallback);
            }
            Function0 function = (Function0) rememberedCallback;
            // The SwitchFunction0 is made once with argument 8 and the holder, then handed to
            // renderContent while the node is still open, before endNode closes it.
            cacheHelper.renderContent(function, composer, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
