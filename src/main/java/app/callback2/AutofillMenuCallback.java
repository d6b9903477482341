/*
 * Holds one Function1 whose behaviour is fixed by the selector given at construction. Selectors 0,
 * 1 and 2 each read an Integer key code, run the stored Function0 first and then pass the code to
 * RemoteViewModel.onKeyPressed with the stored Context and false. Any other selector treats the
 * receiver as a MenuBuilder and appends a text context menu between two dividers. The entries are
 * cut, copy, paste, select-all and, on API 26 and up, autofill, and each is added only when its
 * condition on the ComposeState held in action holds. The action and menu fields change type with
 * the selector, so the creator must pass objects that match it.
 */
package app.callback2;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import app.activity.RemoteViewModel;
import app.ads.render.MenuSource;
import app.ads.render.SwitchInvoker;
import app.cast.SwitchFunction0Pair;
import app.cast.util.ComposeState;
import app.cast.util.CopyAction;
import app.cast.util.ParamsContainer;
import app.cast.util.PasteAction;
import app.compose.state.ValueHolder;
import app.converters.TaskInvoker;
import kotlin.jvm.functions.Function1;
import app.layout.lambdas.ActionLambda;
import app.registry.TextRanges;
import app.ui.SwitchedFunction0;

import contextmenu.MenuBuilder;
import menu.MenuDivider;
import menu.MenuKeys;
import menu.MenuComponent;
import menu.MenuItem;
import collection.ItemList;

import kotlin.jvm.functions.Function0;

import coroutines.CoroutineScope;

import kotlin.Unit;

public final class AutofillMenuCallback implements Function1 {
    /**
     * Chooses the branch of invoke and stays fixed for the life of the instance.
     */
    public final int selector;
    /**
     * A Function0 for selectors 0 to 2, and for any other selector the ComposeState whose
     * selection, editability and clipboard decide which entries appear.
     */
    public final Object action;
    /**
     * A RemoteViewModel for selectors 0 to 2, and otherwise the CoroutineScope that the cut, copy
     * and paste actions are wrapped with.
     */
    public final Object menu;
    public final Context context;

    public AutofillMenuCallback(Object action, Object menu, Context context, int i) {
        this.selector = i;
        this.action = action;
        this.menu = menu;
        this.context = context;
    }

    @Override // app.func.Function1
    public final Object invoke(Object receiver) {
        switch (this.selector) {
            case 0:
                // The receiver must be an Integer here, or the cast throws ClassCastException
                // before the stored action runs.
                int intValue = ((Integer) receiver).intValue();
                ((Function0) this.action).invoke();
                ((RemoteViewModel) this.menu).onKeyPressed(this.context, intValue, false);
                return Unit.INSTANCE;
            case 1:
                int intValue2 = ((Integer) receiver).intValue();
                ((Function0) this.action).invoke();
                ((RemoteViewModel) this.menu).onKeyPressed(this.context, intValue2, false);
                return Unit.INSTANCE;
            case 2:
                int intValue3 = ((Integer) receiver).intValue();
                ((Function0) this.action).invoke();
                ((RemoteViewModel) this.menu).onKeyPressed(this.context, intValue3, false);
                return Unit.INSTANCE;
            default:
                // Every selector outside 0 to 2 ends up here. Entries go into menuBuilder.items in
                // the order they are added, which fixes their display order.
                MenuBuilder menuBuilder = (MenuBuilder) receiver;
                menuBuilder.items.add(MenuDivider.INSTANCE);
                MenuSource menuSource = MenuSource.Autofill;
                Object obj = this.action;
                ComposeState composeState = (ComposeState) obj;
                // Cut needs a selection that is not collapsed, an editable field and a non-null
                // clipboard. For example, a selection over characters 2 to 5 in a read-only field
                // gives no cut entry.
                boolean z = !TextRanges.isCollapsed(composeState.getTextValue().selection) && composeState.isEditable() && composeState.clipboard != null;
                ParamsContainer paramsContainer = new ParamsContainer((ComposeState) obj, null);
                Object scope = this.menu;
                SwitchFunction0Pair switchFunction0Pair = new SwitchFunction0Pair((CoroutineScope) scope, paramsContainer);
                Context context = this.context;
                Resources resources = context.getResources();
                ActionLambda cutAction = new ActionLambda(2, switchFunction0Pair, null);
                ItemList<MenuComponent> items = menuBuilder.items;
                if (z) {
                    items.add(new MenuItem(MenuKeys.CUT, resources.getString(android.R.string.cut), android.R.attr.actionModeCutDrawable, cutAction));
                }
                MenuSource menuSource2 = MenuSource.Autofill;
                // Copy leaves out the editable check, so read-only text that has a selection still
                // offers copy.
                boolean z2 = !TextRanges.isCollapsed(composeState.getTextValue().selection) && composeState.clipboard != null;
                SwitchFunction0Pair switchFunction0Pair2 = new SwitchFunction0Pair((CoroutineScope) scope, new CopyAction((ComposeState) obj, null));
                Resources resources2 = context.getResources();
                ActionLambda copyAction = new ActionLambda(2, switchFunction0Pair2, null);
                if (z2) {
                    items.add(new MenuItem(MenuKeys.COPY, resources2.getString(android.R.string.copy), android.R.attr.actionModeCopyDrawable, copyAction));
                }
                MenuSource menuSource3 = MenuSource.Autofill;
                // Paste ignores the selection. It needs an editable field, a canPaste holder whose
                // value is true, and a clipboard.
                boolean z3 = composeState.isEditable() && ((Boolean) ((ValueHolder) composeState.canPaste).getValue()).booleanValue() && composeState.clipboard != null;
                SwitchFunction0Pair switchFunction0Pair3 = new SwitchFunction0Pair((CoroutineScope) scope, new PasteAction((ComposeState) obj, null));
                Resources resources3 = context.getResources();
                ActionLambda pasteAction = new ActionLambda(2, switchFunction0Pair3, null);
                if (z3) {
                    items.add(new MenuItem(MenuKeys.PASTE, resources3.getString(android.R.string.paste), android.R.attr.actionModePasteDrawable, pasteAction));
                }
                MenuSource menuSource4 = MenuSource.Autofill;
                // Select-all is shown unless TextRanges.length of the selection equals the text
                // length. For example, a 10-character text with a selection length of 10 hides it,
                // while a length of 4 shows it.
                boolean z4 = TextRanges.length(composeState.getTextValue().selection) != composeState.getTextValue().annotatedString.text.length();
                SwitchedFunction0 switchedFunction0 = new SwitchedFunction0(3, (ComposeState) obj);
                SwitchInvoker switchInvoker = new SwitchInvoker(1, (ComposeState) obj);
                Resources resources4 = context.getResources();
                // Unlike cut, copy and paste, select-all pairs two callables built on the
                // ComposeState, with no coroutine scope and no null second argument.
                ActionLambda selectAllAction = new ActionLambda(2, switchInvoker, switchedFunction0);
                if (z4) {
                    items.add(new MenuItem(MenuKeys.SELECT_ALL, resources4.getString(android.R.string.selectAll), android.R.attr.actionModeSelectAllDrawable, selectAllAction));
                }
                // The autofill entry is considered only on API level 26 and above, and is skipped
                // entirely on older devices.
                if (Build.VERSION.SDK_INT >= 26) {
                    MenuSource menuSource5 = MenuSource.Autofill;
                    // Autofill is the mirror of cut: it needs a collapsed selection, meaning just
                    // a caret, in an editable field.
                    boolean z5 = composeState.isEditable() && TextRanges.isCollapsed(composeState.getTextValue().selection);
                    TaskInvoker taskInvoker = new TaskInvoker(4, (ComposeState) obj);
                    Resources resources5 = context.getResources();
                    ActionLambda autofillAction = new ActionLambda(2, taskInvoker, null);
                    if (z5) {
                        // The key, title and icon come from the MenuSource.Autofill entry rather
                        // than from MenuKeys and android.R resources.
                        items.add(new MenuItem(menuSource5.key, resources5.getString(menuSource5.titleRes), menuSource5.iconAttr, autofillAction));
                    }
                }
                // The closing divider is added even when no entry was, so a state that meets no
                // condition produces two dividers in a row.
                items.add(MenuDivider.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
