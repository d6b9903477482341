package app.ui.compose;

import app.converters.SwitchFunction0;

import providers.ProvidedValueFactory;

import app.ads.render.StateAccessAction;

import app.compose.state.CompositionContext;
import app.compose.state.ErrorThrower;
import app.compose.state.MutableStateHolder;

import androidx.compose.runtime.OooO00o_2;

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
        OooO00o_2 composer = (OooO00o_2) o;
        int changed = (Integer) o1;
        // Skips the body when nothing changed since the last composition.
        if (composer.OooOOOo(changed & 1, (changed & 3) != 2)) {
            Object remembered = composer.OooOo();
            OooO00o_2.OooO00o_3.OooO00o empty = OooO00o_2.OooO00o_3.OooO00o;
            MutableStateHolder stateHolder = scope;
            if (remembered == empty) {
                remembered = new StateAccessAction(stateHolder, 2);
                composer.OooOOo0(remembered);
            }
            Function1 action = (Function1) remembered;
            Modifier stateModifier = ModifierComposer.compose(stateOwner, action);
            LayoutPolicy policy = ProvidedValueFactory.provides(ComposeRelayKeys.Keys.LocalHolder, true);
            int hashCode = Long.hashCode(composer.OooOO0O());
            CompositionContext locals = composer.OooOOO();
            Modifier materialized = LayoutModifierKt.resolve(composer, stateModifier);
            ComposeNode.Companion.getClass();
            UiNode.Factory factory = ComposeNode.Operations.Constructor;
            if (composer.OooOO0() == null) {
                ErrorThrower.throwError();
                throw null;
            }
            // Emits the layout node and applies its policy, locals, key hash and modifier.
            composer.OooOoo();
            if (composer.OooO0o()) {
                composer.OooOooo(factory);
            } else {
                composer.OooOOOO();
            }
            Updater.reconcile(composer, policy, ComposeNode.Operations.SetMeasurePolicy);
            Updater.reconcile(composer, locals, ComposeNode.Operations.SetCompositionLocals);
            Updater.reconcileHash(composer, hashCode, ComposeNode.Operations.SetCompositeKeyHash);
            Updater.initialize(composer, ComposeNode.Operations.InitNode);
            Updater.reconcile(composer, materialized, ComposeNode.Operations.SetModifier);
            Integer integer = 0;
            content.invoke(composer, integer);
            Object rememberedCallback = composer.OooOo();
            if (rememberedCallback == empty) {
                rememberedCallback = new SwitchFunction0(8, stateHolder);
                composer.OooOOo0(rememberedCallback);
            }
            Function0 function = (Function0) rememberedCallback;
            cacheHelper.renderContent(function, composer, 6);
            composer.OooOOo();
        } else {
            composer.Oooo000();
        }
        return UnitValue.INSTANCE;
    }
}
