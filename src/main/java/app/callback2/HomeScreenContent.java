/*
 * Builds one screen of a Jetpack Compose UI, one pass per invoke call. The column holds a header
 * row and a content box below it. The header row has an icon button, a wide rounded button showing
 * title and subtitle, and a second icon button. The content box shows the remote panel chosen from
 * a DeviceKind, with an optional banner over it. Up to six overlays follow the column, each shown
 * when its holder says so: a menu dialog, a bottom sheet, offline controls, a promotion dialog, a
 * connect-failed dialog and a theme dialog. Every click handler is remembered in the composer and
 * rebuilt only when its key objects change.
 */
package app.callback2;

import OooO0OO.o00O_2;
import OooO0OO.o00Oo0o_2;
import OooO0OO.o00ooOo0_2;

import Oooo00O.OooO0OO_2$OooO;
import Oooo00O.OoooooO_2;
import Oooo00O.o000000_2;
import Oooo00O.o00000Oo_2;
import Oooo00O.o0000Ooo_2;
import Oooo00O.o00O0O_2;
import Oooo00O.o00oO0O_2;
import Oooo00O.o0OOO0o_2;
import Oooo00O.o0OoOo0_2;
import Oooo00O.oo000o_2;

import Ooooo0o.o000000o_2;
import Ooooo0o.o00000_2;
import Ooooo0o.o000Oo0o_2;
import Ooooo0o.o00O0o0_2;

import Oooooo0.o0000O00_2;
import Oooooo0.o000O000_2;
import Oooooo0.o00Oo0_2;
import Oooooo0.o0O0O00_2;

import actions.RemoteAction;
import callbacks.ActivityCallback;
import content.StatePairContent;
import device.DeviceKind;
import devices.ConnectedDevice;
import devicelist.DeviceRegistry;
import app.ui.dialog.ConfirmDialogKt;
import app.ui.dialog.ConnectFailedDialogKt;
import dialogs.ConnectFailedReason;
import app.ui.dialog.PreviewDialogKt;
import dialogs.PromotionDialogKt;
import app.ui.compose2.RemoteSliderType;
import handlers.RemoteDismissHandler;
import handlers.RemoteHandler;
import lambdas.HomeViewModelLambda;
import lambdas.RemoteActionLambda;
import lambdas.RemoteLambda;
import listeners.RemoteListener;
import measure.SizeChangedHandler;
import model.DeviceInfo;
import app.activity.RemoteViewModel;
import state.StateContent;
import types.RemoteType;
import ui.AdCallbacks;
import ui.LoadingStatus;
import app.dispatch.HomeViewModel;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.compose.runtime.OooO00o_2$OooO00o_3$OooO00o;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;

import app.hex.OooO0oO_2$OooO00o_2$OooO00o;
import app.hex.OooO0oO_2$OooO00o_2$OooO0O0;
import app.hex.OooO0oO_2$OooO00o_2$OooO0OO;
import app.hex.OooO0oO_2$OooO00o_2$OooO0Oo;
import app.hex.OooO0oO_2$OooO00o_2$OooO0o0;
import app.hex.OooOoo_2$OooO00o;

/**
 * The class acts as an app.func.OooOOOO_2 of two arguments: invoke receives the Composer and a
 * boxed int of change flags and returns Unit. The instance only carries the view models, the
 * Android context and activity, and the state holders captured at construction. Nothing in it
 * changes after construction.
 */
public final class HomeScreenContent implements app.func.OooOOOO_2 {
   /**
    * navHost is the key for most remembered callbacks in invoke: the menu, sheet, offline,
    * promotion and failure handlers are rebuilt only when composer.OooOoO reports it changed. The
    * search and trailing buttons key on it together with activity or context.
    */
   public final RemoteViewModel navHost;
   public final HomeViewModel viewModel;
   public final Context context;
   public final Activity activity;
   /**
    * The o00Oo0_2 holders are read through getValue on each invoke. tabIndexState, bannerState,
    * menuState, refreshState, offlineState, adsEnabledState, darkModeState, promoState and
    * visibleState are cast to Boolean; errorState to DeviceKind, themeState to ConnectFailedReason
    * and loadingState to LoadingStatus. A value of another type throws ClassCastException. A null
    * in a Boolean holder throws NullPointerException on unboxing.
    */
   public final o00Oo0_2 titleState;
   public final o00Oo0_2 subtitleState;
   public final o00Oo0_2 tabIndexState;
   /**
    * drawerState is never read through getValue. Its OooO00o() result becomes the fourth padding
    * value of the banner modifier. It is also one of the two keys of the banner's size handler,
    * with scrollState as the other.
    */
   public final o0OoOo0_2 drawerState;
   public final o000O0O.OooO0OO_2 scrollState;
   public final o00Oo0_2 searchState;
   public final o00Oo0_2 errorState;
   public final o00Oo0_2 loadingState;
   public final o00Oo0_2 bannerState;
   public final o00Oo0_2 menuState;
   public final o00Oo0_2 refreshState;
   public final o00Oo0_2 offlineState;
   public final o00Oo0_2 adsEnabledState;
   public final o00Oo0_2 darkModeState;
   public final o00Oo0_2 promoState;
   public final o00Oo0_2 themeState;
   public final o00Oo0_2 visibleState;

   /**
    * Stores every argument as given, with no checks. A null holder fails only later, when invoke
    * dereferences it, and only on the branches that read it.
    */
   public HomeScreenContent(
      final RemoteViewModel navHost,
      final HomeViewModel viewModel,
      final Context context,
      final Activity activity,
      final o00Oo0_2 titleState,
      final o00Oo0_2 subtitleState,
      final o00Oo0_2 tabIndexState,
      final o0OoOo0_2 drawerState,
      final o000O0O.OooO0OO_2 scrollState,
      final o00Oo0_2 searchState,
      final o00Oo0_2 errorState,
      final o00Oo0_2 loadingState,
      final o00Oo0_2 bannerState,
      final o00Oo0_2 menuState,
      final o00Oo0_2 refreshState,
      final o00Oo0_2 offlineState,
      final o00Oo0_2 adsEnabledState,
      final o00Oo0_2 darkModeState,
      final o00Oo0_2 promoState,
      final o00Oo0_2 themeState,
      final o00Oo0_2 visibleState
   ) {
      super();
      this.navHost = navHost;
      this.viewModel = viewModel;
      this.context = context;
      this.activity = activity;
      this.titleState = titleState;
      this.subtitleState = subtitleState;
      this.tabIndexState = tabIndexState;
      this.drawerState = drawerState;
      this.scrollState = scrollState;
      this.searchState = searchState;
      this.errorState = errorState;
      this.loadingState = loadingState;
      this.bannerState = bannerState;
      this.menuState = menuState;
      this.refreshState = refreshState;
      this.offlineState = offlineState;
      this.adsEnabledState = adsEnabledState;
      this.darkModeState = darkModeState;
      this.promoState = promoState;
      this.themeState = themeState;
      this.visibleState = visibleState;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
      // Unboxing fails with NullPointerException if the flags are null. Only the low two bits
      // matter below. For changed = 2, changed & 1 is 0 and (changed & 3) != 2 is false. For 0, 1
      // or 3 the second argument is true. When OooOOOo returns false, the whole body is skipped.
      int changed = (Integer) changedObject;
      if (composer.OooOOOo(changed & 1, (changed & 3) != 2)) {
         o0ooOO0.OooO_2.OooO00o_2 baseModifier = o0ooOO0.OooO_2.OooO00o_2.OooO00o;
         OooO0OO_2$OooO arrangement = Oooo00O.OooO0OO_2.OooO00o;
         // The column's measure policy comes from the Oooo00O.OooOo0_2 factory with an alignment
         // constant. It is written into the node later through setMeasurePolicy, after the node
         // exists.
         Oooo00O.OooOo0o_2 columnPolicy = Oooo00O.OooOo0_2.OooO00o(o0ooOO0.OooO0OO_2.OooO00o_2.OooOOO0, composer, 0);
         int columnHash = Long.hashCode(composer.OooOO0O());
         o0O0O00_2 columnLocals = composer.OooOOO();
         o0ooOO0.OooO_2 columnModifier = o0ooOO0.OooO0oo_2.OooO0OO(composer, baseModifier);
         app.hex.OooO0oO_2.OooOo00.getClass();
         OooOoo_2$OooO00o nodeFactory = app.hex.OooO0oO_2.OooO00o_2.OooO0O0_5;
         // Every layout node here uses the same fixed sequence. Fail if OooOO0() is null, then
         // call OooOoo. Create a node through nodeFactory when OooO0o() is true, or call OooOOOO
         // otherwise. Then write measure policy, locals, hash and modifier through the four
         // setters. The row, the search box and the content box repeat this order exactly.
         if (composer.OooOO0() == null) {
            o0000O00_2.OooO0OO();
            throw null;
         }
         // Each OooOoo in this method is balanced by one later composer.OooOOo. The column's is
         // closed last, after the content box, so the header row and content box are both its
         // children.
         composer.OooOoo();
         if (composer.OooO0o()) {
            composer.OooOooo(nodeFactory);
         } else {
            composer.OooOOOO();
         }
         // The four setter objects and nodeFactory are read once here and reused for the row, the
         // search box and the content box.
         OooO0oO_2$OooO00o_2$OooO0OO setMeasurePolicy = app.hex.OooO0oO_2.OooO00o_2.OooO0o0_4;
         appupdate.api.OooO0Oo_2.Oooo0OO(composer, columnPolicy, setMeasurePolicy);
         OooO0oO_2$OooO00o_2$OooO0o0 setLocals = app.hex.OooO0oO_2.OooO00o_2.OooO0Oo_4;
         appupdate.api.OooO0Oo_2.Oooo0OO(composer, columnLocals, setLocals);
         Integer columnHashBoxed = columnHash;
         OooO0oO_2$OooO00o_2$OooO0O0 setHash = app.hex.OooO0oO_2.OooO00o_2.OooO0o;
         // The column hash is boxed because OooOoOO takes an Object. The row and boxes pass their
         // int hash to OooO0OO.Ooooo00_2.OooOO0O together with the same setHash and applyHash
         // instead.
         appupdate.api.OooO0Oo_2.OooOoOO(composer, columnHashBoxed, setHash);
         OooO0oO_2$OooO00o_2$OooO00o applyHash = app.hex.OooO0oO_2.OooO00o_2.OooO0oO;
         appupdate.api.OooO0Oo_2.Oooo0(composer, applyHash);
         OooO0oO_2$OooO00o_2$OooO0Oo setModifier = app.hex.OooO0oO_2.OooO00o_2.OooO0OO_4;
         appupdate.api.OooO0Oo_2.Oooo0OO(composer, columnModifier, setModifier);
         o0ooOO0.OooO_2 headerBase = o0OOO0o_2.OooO0o0(OooOoOO.OooOOOo_2.OooO0O0(baseModifier, o0O0O00.OooOoOO_2.OooO0OO,
               o0O0O00.o000oOoO_2.OooO00o), 1.0F);
         int flags = o00O0o0_2.OooO00o;
         WeakHashMap<View, o00000Oo_2> insetsCache = o00000Oo_2.OooOo0o;
         o00000Oo_2 firstWindowInsets = o00000Oo_2.OooO00o_2.OooO0OO(composer);
         o00000Oo_2 secondWindowInsets = o00000Oo_2.OooO00o_2.OooO0OO(composer);
         Oooo00O.OooO00o_2 firstInsets = firstWindowInsets.OooO0oO;
         Oooo00O.OooO00o_2 secondInsets = secondWindowInsets.OooO0O0;
         // combinedInsets pairs the OooO0oO field of the first o00000Oo_2 with the OooO0O0 field
         // of the second. Both come from separate OooO0OO calls on the same composer.
         o000000_2 combinedInsets = new o000000_2(firstInsets, secondInsets);
         // The OR sets bit 0x10 on top of o00Oo0o_2.Oooo0o, whether or not that bit was already
         // set. The result travels with combinedInsets into Oooo00O.OoooOoo_2.
         int sides = o00Oo0o_2.Oooo0o | 0x10;
         o0ooOO0.OooO_2 headerModifier = OoooooO_2.OooO0o(o0OOO0o_2.OooO0oO(o0000Ooo_2.OooO0OO(headerBase,
               new Oooo00O.OoooOoo_2(combinedInsets, sides)), 44), 16, 6);
         o0ooOO0.OooO0o0_2.OooO0O0_2 verticalAlignment = o0ooOO0.OooO0OO_2.OooO00o_2.OooOO0O;
         o00oO0O_2 rowPolicy = oo000o_2.OooO00o(Oooo00O.OooO0OO_2.OooO00o, verticalAlignment, composer, 48);
         int rowHash = Long.hashCode(composer.OooOO0O());
         o0O0O00_2 rowLocals = composer.OooOOO();
         o0ooOO0.OooO_2 rowModifier = o0ooOO0.OooO0oo_2.OooO0OO(composer, headerModifier);
         if (composer.OooOO0() == null) {
            o0000O00_2.OooO0OO();
            throw null;
         }
         composer.OooOoo();
         if (composer.OooO0o()) {
            composer.OooOooo(nodeFactory);
         } else {
            composer.OooOOOO();
         }
         appupdate.api.OooO0Oo_2.Oooo0OO(composer, rowPolicy, setMeasurePolicy);
         appupdate.api.OooO0Oo_2.Oooo0OO(composer, rowLocals, setLocals);
         OooO0OO.Ooooo00_2.OooOO0O(rowHash, composer, setHash, composer, applyHash);
         appupdate.api.OooO0Oo_2.Oooo0OO(composer, rowModifier, setModifier);
         // The leading icon's action is remembered. composer.OooOo returns the stored value. A new
         // HomeViewModelLambda is built and stored with OooOOo0 only when homeViewModel changed or
         // the slot still holds the empty sentinel. Otherwise every pass would hand the button a
         // fresh function object.
         HomeViewModel homeViewModel = viewModel;
         boolean homeViewModelChanged = composer.OooOoO(homeViewModel);
         Object iconActionValue = composer.OooOo();
         OooO00o_2$OooO00o_3$OooO00o empty = androidx.compose.runtime.OooO00o_2.OooO00o_3.OooO00o;
         if (homeViewModelChanged || iconActionValue == empty) {
            iconActionValue = new HomeViewModelLambda(15, homeViewModel);
            composer.OooOOo0(iconActionValue);
         }
         Function0 iconAction = (Function0) iconActionValue;
         // iconSize of 32 sets the size of both icon buttons. It is also the start and end padding
         // of the remote panel.
         float iconSize = 32;
         Ooooo0o.Oooo0o_2.OooO00o(iconAction, o0OOO0o_2.OooOO0O(baseModifier, iconSize), false, null, null,
               HomeScreenSingletons.iconButtonContent, composer, 1572912, 60);
         // The message is reported only for a weight not above zero. The weight given to OoooOo0_2
         // just after is the same 1.0F, so this check passes.
         if (!(1.0F > 0.0)) {
            Oooo00o.OooO00o_2.OooO00o("invalid weight; must be greater than zero");
         }
         o0ooOO0.OooO_2 weightedModifier = OoooooO_2.OooO0oO(new Oooo00O.OoooOo0_2(1.0F, true), 10, 0.0F, 2);
         o0ooOO0.OooO0o0_2 topStart = o0ooOO0.OooO0OO_2.OooO00o_2.OooO00o;
         o0000O0.OoooOOO_2 boxPolicy = Oooo00O.OooOO0_2.OooO0Oo(topStart, false);
         int boxHash = Long.hashCode(composer.OooOO0O());
         o0O0O00_2 boxLocals = composer.OooOOO();
         o0ooOO0.OooO_2 boxModifier = o0ooOO0.OooO0oo_2.OooO0OO(composer, weightedModifier);
         if (composer.OooOO0() == null) {
            o0000O00_2.OooO0OO();
            throw null;
         }
         composer.OooOoo();
         if (composer.OooO0o()) {
            composer.OooOooo(nodeFactory);
         } else {
            composer.OooOOOO();
         }
         appupdate.api.OooO0Oo_2.Oooo0OO(composer, boxPolicy, setMeasurePolicy);
         appupdate.api.OooO0Oo_2.Oooo0OO(composer, boxLocals, setLocals);
         OooO0OO.Ooooo00_2.OooOO0O(boxHash, composer, setHash, composer, applyHash);
         appupdate.api.OooO0Oo_2.Oooo0OO(composer, boxModifier, setModifier);
         Oooo00O.OooOOOO_2 boxScope = Oooo00O.OooOOOO_2.OooO00o;
         // The search button's modifier is built by wrapping step by step, and each step wraps the
         // previous result. The box scope first aligns baseModifier with OooO0o0.
         // OooOoOO.OooOOOo_2.OooO0O0 adds a color resource and roundShape. o00ooOo0_2.OooOOO wraps
         // twice with two o00000O0.OooO_2 parameter sets, and o00O_2.OooO finishes with the same
         // shape. Reordering the steps changes what each layer wraps.
         o0ooOO0.OooO_2 centeredModifier = boxScope.OooO00o(baseModifier, o0ooOO0.OooO0OO_2.OooO00o_2.OooO0o0);
         Oooo0oO.OooO0oO_2 roundShape = Oooo0oO.OooO0oo_2.OooO00o;
         o0ooOO0.OooO_2 searchBackground = OooOoOO.OooOOOo_2.OooO0O0(centeredModifier,
               o0000Oo0.OooO00o_2.OooO00o(2131099765, composer), roundShape);
         float oneDp = 1;
         float zeroDp = 0;
         // Two floats packed into one long offset: x in the high bits, y in the low bits
         long outerOffset = (long) Float.floatToRawIntBits(oneDp) << 32 | Float.floatToRawIntBits((float) 1.5) & 0xffffffffL;
         long outerShadowColor = o0000Oo0.OooO00o_2.OooO00o(2131099762, composer);
         o0ooOO0.OooO_2 outerShadowed = o00ooOo0_2.OooOOO(searchBackground, roundShape,
               new o00000O0.OooO_2(4, outerShadowColor, zeroDp, outerOffset, 48));
         // Worked packing for the outer offset: 1.0f has raw bits 0x3F800000 and 1.5f has
         // 0x3FC00000, so outerOffset is 0x3F8000003FC00000. Here x is 0, giving a zero high half,
         // and -0.5f has bits 0xBF000000, a negative int. The & 0xffffffffL mask stops sign
         // extension, so the value is 0x00000000BF000000 rather than 0xFFFFFFFFBF000000, which
         // would overwrite x. Since << binds tighter than &, and & tighter than |, no extra
         // parentheses are needed.
         long innerOffset = (long) Float.floatToRawIntBits(zeroDp) << 32 | Float.floatToRawIntBits((float) -0.5) & 0xffffffffL;
         long innerShadowColor = o0000Oo0.OooO00o_2.OooO00o(2131099775, composer);
         o0ooOO0.OooO_2 searchModifier = o00O_2.OooO(o00ooOo0_2.OooOOO(outerShadowed, roundShape,
               new o00000O0.OooO_2(oneDp, innerShadowColor, zeroDp, innerOffset, 48)), roundShape);
         float horizontalPadding = 15;
         // The search button's padding is 15 at start and end and 0 at top and bottom.
         o00O0O_2 contentPadding = new o00O0O_2(horizontalPadding, zeroDp, horizontalPadding, zeroDp);
         o00O0O_2 defaultPadding = Ooooo0o.OooO0OO_2.OooO00o;
         Ooooo0o.OooO0O0_2 buttonColors = Ooooo0o.OooO0OO_2.OooO00o(o0O0O00.OooOoOO_2.OooO0o, composer);
         RemoteViewModel remoteViewModel = navHost;
         boolean remoteChanged = composer.OooOoO(remoteViewModel);
         Activity activity = this.activity;
         // The search action is rebuilt when navHost or activity changed. Both OooOoO calls run on
         // every pass because | does not short-circuit, so the composer sees the same sequence of
         // reads each time.
         boolean searchKeysChanged = remoteChanged | composer.OooOoO(activity);
         Object searchActionValue = composer.OooOo();
         if (searchKeysChanged || searchActionValue == empty) {
            searchActionValue = new ActivityCallback(remoteViewModel, activity);
            composer.OooOOo0(searchActionValue);
         }
         Function0 searchAction = (Function0) searchActionValue;
         o00Oo0_2 subtitle = subtitleState;
         o00Oo0_2 title = titleState;
         // The button's content comes from ui.compose.OooO0oo_2.OooO0Oo with a fixed key and a
         // StatePairContent holding the title and subtitle holders. Those holders are handed over
         // whole, not read here.
         Ooooo0o.OooOO0O_2.OooO00o(searchAction, searchModifier, false, roundShape, buttonColors, null, null, contentPadding,
               ui.compose.OooO0oo_2.OooO0Oo(-1333102053, new StatePairContent(1, title, subtitle), composer), composer,
               817889280, 356);
         // Closes the search box opened above. The header row stays open for the trailing icon
         // button.
         composer.OooOOo();
         o000O000_2 tabIndex = tabIndexState;
         // The trailing button is enabled by the current Boolean in tabIndexState. The same holder
         // is passed to its StateContent.
         boolean actionEnabled = (Boolean) tabIndex.getValue();
         o0ooOO0.OooO_2 actionModifier = o0OOO0o_2.OooOO0O(baseModifier, iconSize);
         boolean remoteChangedAgain = composer.OooOoO(remoteViewModel);
         Context context = this.context;
         // As with the search action, both keys are compared on every pass. A new RemoteLambda is
         // made when navHost or context changed.
         boolean actionKeysChanged = remoteChangedAgain | composer.OooOoO(context);
         Object contextActionValue = composer.OooOo();
         if (actionKeysChanged || contextActionValue == empty) {
            contextActionValue = new RemoteLambda(remoteViewModel, context);
            composer.OooOOo0(contextActionValue);
         }
         Ooooo0o.Oooo0o_2.OooO00o((Function0) contextActionValue, actionModifier, actionEnabled, null, null,
               ui.compose.OooO0oo_2.OooO0Oo(478203036, new StateContent(2, tabIndex), composer), composer, 1572912, 56);
         // Closes the header row. The content box that follows is its sibling under the column.
         composer.OooOOo();
         Oooo00O.OooOooo_2 fillMaxSize = o0OOO0o_2.OooO0OO;
         o0000O0.OoooOOO_2 contentPolicy = Oooo00O.OooOO0_2.OooO0Oo(topStart, false);
         int contentHash = Long.hashCode(composer.OooOO0O());
         o0O0O00_2 contentLocals = composer.OooOOO();
         o0ooOO0.OooO_2 contentModifier = o0ooOO0.OooO0oo_2.OooO0OO(composer, fillMaxSize);
         if (composer.OooOO0() == null) {
            o0000O00_2.OooO0OO();
            throw null;
         }
         composer.OooOoo();
         if (composer.OooO0o()) {
            composer.OooOooo(nodeFactory);
         } else {
            composer.OooOOOO();
         }
         appupdate.api.OooO0Oo_2.Oooo0OO(composer, contentPolicy, setMeasurePolicy);
         appupdate.api.OooO0Oo_2.Oooo0OO(composer, contentLocals, setLocals);
         OooO0OO.Ooooo00_2.OooOO0O(contentHash, composer, setHash, composer, applyHash);
         appupdate.api.OooO0Oo_2.Oooo0OO(composer, contentModifier, setModifier);
         o000O000_2 bottomInset = searchState;
         // bottomPadding is the Oooo00o field of searchState's current value, so the panel's
         // bottom padding follows that holder. panelPadding is 32 at start, 25 at top, 32 at end,
         // plus that bottom value.
         float bottomPadding = ((o000O0O.OooO0o_2) bottomInset.getValue()).Oooo00o;
         o00O0O_2 panelPadding = new o00O0O_2(iconSize, 25, iconSize, bottomPadding);
         DeviceKind deviceKind = (DeviceKind) errorState.getValue();
         // connectedIndex stays -1 unless the offline branch finds a connected device with a
         // platform.
         int connectedIndex = -1;
         // The DeviceKind from errorState is mapped through HomeScreenKt's table, and a null kind
         // gives -1. Indices 1 to 3 share SonyRemote. Indices 5 and 6 both use TvRemote, differing
         // only in the first argument, false or true. Indices 4 and 7 to 12 each get their own
         // panel. Any other index, including -1, shows NoDevice. Each case sits between Oooo0o
         // with its own constant and Oooo00O, giving every branch a distinct group key.
         int panelIndex = deviceKind == null ? -1 : HomeScreenKt.WhenMappings.$SwitchMap$device$DeviceKind[deviceKind.ordinal()];
         o000O000_2 loadingStatus = loadingState;
         // Show the remote panel that fits the selected device kind
         switch (panelIndex) {
            case 1:
            case 2:
            case 3:
               {
                  composer.Oooo0o(-1158203993);
                  SonyRemoteKt.SonyRemote(HomeScreenKt.readTitle(title), (LoadingStatus) loadingStatus.getValue(), panelPadding,
                        composer, 0);
                  composer.Oooo00O();
                  kotlin.Unit unit = kotlin.Unit.INSTANCE;
                  break;
               }
            case 4:
               {
                  composer.Oooo0o(-1157888630);
                  MirrorRemoteKt.MirrorRemote(HomeScreenKt.readTitle(title), (LoadingStatus) loadingStatus.getValue(),
                        panelPadding, composer, 0);
                  composer.Oooo00O();
                  kotlin.Unit unit = kotlin.Unit.INSTANCE;
                  break;
               }
            case 5:
               {
                  composer.Oooo0o(-1157571159);
                  TvRemoteKt.TvRemote(false, HomeScreenKt.readTitle(title), (LoadingStatus) loadingStatus.getValue(),
                        panelPadding, composer, 6);
                  composer.Oooo00O();
                  kotlin.Unit unit = kotlin.Unit.INSTANCE;
                  break;
               }
            case 6:
               {
                  composer.Oooo0o(-1157223990);
                  TvRemoteKt.TvRemote(true, HomeScreenKt.readTitle(title), (LoadingStatus) loadingStatus.getValue(),
                        panelPadding, composer, 6);
                  composer.Oooo00O();
                  kotlin.Unit unit = kotlin.Unit.INSTANCE;
                  break;
               }
            case 7:
               {
                  composer.Oooo0o(-1156881719);
                  IosRemoteKt.IosRemote(HomeScreenKt.readTitle(title), (LoadingStatus) loadingStatus.getValue(), panelPadding,
                        composer, 0);
                  composer.Oooo00O();
                  kotlin.Unit unit = kotlin.Unit.INSTANCE;
                  break;
               }
            case 8:
               {
                  composer.Oooo0o(-1156569239);
                  HuaweiRemoteKt.HuaweiRemote(HomeScreenKt.readTitle(title), (LoadingStatus) loadingStatus.getValue(),
                        panelPadding, composer, 0);
                  composer.Oooo00O();
                  kotlin.Unit unit = kotlin.Unit.INSTANCE;
                  break;
               }
            case 9:
               {
                  composer.Oooo0o(-1156250838);
                  RokuRemoteKt.RokuRemote(HomeScreenKt.readTitle(title), (LoadingStatus) loadingStatus.getValue(), panelPadding,
                        composer, 0);
                  composer.Oooo00O();
                  kotlin.Unit unit = kotlin.Unit.INSTANCE;
                  break;
               }
            case 10:
               {
                  composer.Oooo0o(-1155940342);
                  WebosRemoteKt.WebosRemote(HomeScreenKt.readTitle(title), (LoadingStatus) loadingStatus.getValue(),
                        panelPadding, composer, 0);
                  composer.Oooo00O();
                  kotlin.Unit unit = kotlin.Unit.INSTANCE;
                  break;
               }
            case 11:
               {
                  composer.Oooo0o(-1155624762);
                  FireRemoteKt.FireRemote(HomeScreenKt.readTitle(title), (LoadingStatus) loadingStatus.getValue(), panelPadding,
                        composer, 0);
                  composer.Oooo00O();
                  kotlin.Unit unit = kotlin.Unit.INSTANCE;
                  break;
               }
            case 12:
               {
                  composer.Oooo0o(-1155307353);
                  TclRemoteKt.TclRemote(HomeScreenKt.readTitle(title), (LoadingStatus) loadingStatus.getValue(), panelPadding,
                        composer, 0);
                  composer.Oooo00O();
                  kotlin.Unit unit = kotlin.Unit.INSTANCE;
                  break;
               }
            default:
               {
                  composer.Oooo0o(-1155019053);
                  NoDeviceKt.NoDevice(0, composer);
                  composer.Oooo00O();
                  kotlin.Unit unit = kotlin.Unit.INSTANCE;
                  break;
               }
         }
         // The banner appears only when bannerState is true. Otherwise an empty group with a
         // different constant still opens and closes, so one group sits at this position in either
         // case.
         if ((Boolean) bannerState.getValue()) {
            composer.Oooo0o(-1154884854);
            o0OoOo0_2 paddingValues = drawerState;
            o0ooOO0.OooO_2 bannerModifier = boxScope.OooO00o(o0OOO0o_2.OooO0o0(OoooooO_2.OooO(baseModifier, 0.0F, 0.0F, 0.0F,
                  paddingValues.OooO00o(), 7), 1.0F), o0ooOO0.OooO0OO_2.OooO00o_2.OooO0oo);
            o000O0O.OooO0OO_2 density = scrollState;
            // The SizeChangedHandler is keyed on scrollState and drawerState, compared through
            // Oooo0o0 rather than OooOoO as elsewhere. searchState is passed in as bottomInset but
            // is not a key. A change to that holder's value alone keeps the existing handler,
            // which still holds the same holder object.
            boolean layoutChanged = composer.Oooo0o0(density) | composer.Oooo0o0(paddingValues);
            Object sizeHandlerValue = composer.OooOo();
            if (layoutChanged || sizeHandlerValue == empty) {
               sizeHandlerValue = new SizeChangedHandler(density, paddingValues, bottomInset, 1);
               composer.OooOOo0(sizeHandlerValue);
            }
            AdCallbacks.Banner(o0000O0.OoooooO_2.OooO00o(bannerModifier, (kotlin.jvm.functions.Function1) sizeHandlerValue),
                  RemoteType.REMOTE, null, false, composer, 48, 12);
            composer.Oooo00O();
         } else {
            composer.Oooo0o(-1154291917);
            composer.Oooo00O();
         }
         // Of these two OooOOo calls, the first closes the content box and the second closes the
         // column. The overlays below are emitted after the column, not inside it.
         composer.OooOOo();
         composer.OooOOo();
         // The menu dialog gets two callbacks, a RemoteAction and a RemoteSelectHandler. Each is
         // rebuilt only when navHost changed or nothing is stored yet.
         if ((Boolean) menuState.getValue()) {
            composer.Oooo0o(693357234);
            boolean dismissKeyChanged = composer.OooOoO(remoteViewModel);
            Object dismissValue = composer.OooOo();
            if (dismissKeyChanged || dismissValue == empty) {
               dismissValue = new RemoteAction(16, remoteViewModel);
               composer.OooOOo0(dismissValue);
            }
            Function0 onDismiss = (Function0) dismissValue;
            boolean selectKeyChanged = composer.OooOoO(remoteViewModel);
            Object selectValue = composer.OooOo();
            if (selectKeyChanged || selectValue == empty) {
               selectValue = new RemoteSelectHandler(remoteViewModel, 1);
               composer.OooOOo0(selectValue);
            }
            ConfirmDialogKt.HomeMenuDialog(null, onDismiss, (kotlin.jvm.functions.Function1) selectValue, composer, 0);
            composer.Oooo00O();
         } else {
            composer.Oooo0o(693608055);
            composer.Oooo00O();
         }
         if ((Boolean) refreshState.getValue()) {
            composer.Oooo0o(693766558);
            // The sheet state is fetched from o000000o_2.OooO0o on each pass while the branch is
            // shown. The shape has 20 as its first two corner values and 0 as the last two. Only
            // the dismiss action is remembered by key.
            o000Oo0o_2 sheetState = o000000o_2.OooO0o(6, 2, composer);
            long sheetColor = o0000Oo0.OooO00o_2.OooO00o(2131099825, composer);
            float cornerRadius = 20;
            Oooo0oO.OooO0oO_2 sheetShape = Oooo0oO.OooO0oo_2.OooO0O0(cornerRadius, cornerRadius, 0.0F, 0.0F, 12);
            o00000_2 sheetProperties = new o00000_2(1);
            boolean sheetKeyChanged = composer.OooOoO(remoteViewModel);
            Object sheetDismissValue = composer.OooOo();
            if (sheetKeyChanged || sheetDismissValue == empty) {
               sheetDismissValue = new SheetDismissAction(remoteViewModel, 1);
               composer.OooOOo0(sheetDismissValue);
            }
            o000000o_2.OooO00o((Function0) sheetDismissValue, null, sheetState, 0.0F, false, sheetShape, sheetColor, 0L, 0.0F,
                  0L, HomeScreenSingletons.dragHandle, null, sheetProperties,
                  ui.compose.OooO0oo_2.OooO0Oo(-1001279685, new SheetContent(remoteViewModel), composer), composer, 0);
            composer.Oooo00O();
         } else {
            composer.Oooo0o(697634583);
            composer.Oooo00O();
         }
         // The offline branch reads DeviceRegistry.INSTANCE.getConnectedDevice twice. Each read
         // walks device, info and platform with a null check at every step, so a null anywhere
         // yields a null kind.
         if ((Boolean) offlineState.getValue()) {
            composer.Oooo0o(697693917);
            DeviceRegistry registry = DeviceRegistry.INSTANCE;
            ConnectedDevice firstConnection = registry.getConnectedDevice();
            DeviceInfo firstInfo;
            if (firstConnection != null) {
               firstInfo = firstConnection.info;
            } else {
               firstInfo = null;
            }
            DeviceKind firstKind;
            if (firstInfo != null) {
               firstKind = firstInfo.platform;
            } else {
               firstKind = null;
            }
            // panelStyle is 1 when the first kind maps to 11 in RemoteViewModel's table. It is 3
            // for any other index, including -1 for a null kind.
            int panelStyle = (firstKind == null ? -1 : RemoteViewModel.WhenMappings.$SwitchMap$device$DeviceKind[firstKind.ordinal()])
                  == 11 ? 1 : 3;
            ConnectedDevice secondConnection = registry.getConnectedDevice();
            DeviceInfo secondInfo;
            if (secondConnection != null) {
               secondInfo = secondConnection.info;
            } else {
               secondInfo = null;
            }
            DeviceKind secondKind;
            if (secondInfo != null) {
               secondKind = secondInfo.platform;
            } else {
               secondKind = null;
            }
            if (secondKind != null) {
               connectedIndex = RemoteViewModel.WhenMappings.$SwitchMap$device$DeviceKind[secondKind.ordinal()];
            }
            // panelSize follows connectedIndex: 5 gives 6, 6 gives 8 and 11 gives 6. Anything else
            // gives 4, including -1 when no device is connected. For example, index 6 gives 8, and
            // no device gives 4.
            int panelSize;
            if (connectedIndex != 5) {
               if (connectedIndex == 6) {
                  panelSize = 8;
               } else if (connectedIndex != 11) {
                  panelSize = 4;
               } else {
                  panelSize = 6;
               }
            } else {
               panelSize = 6;
            }
            // Both Booleans are unboxed here, so a null in either holder throws before the
            // controls are emitted.
            boolean adsEnabled = (Boolean) adsEnabledState.getValue();
            boolean darkMode = (Boolean) darkModeState.getValue();
            // The close, select and retry callbacks are each keyed on navHost alone. They are
            // stored in three separate slots, in this fixed order.
            boolean closeKeyChanged = composer.OooOoO(remoteViewModel);
            Object closeValue = composer.OooOo();
            if (closeKeyChanged || closeValue == empty) {
               closeValue = new RemoteHandler(11, remoteViewModel);
               composer.OooOOo0(closeValue);
            }
            Function0 onClose = (Function0) closeValue;
            boolean listenerKeyChanged = composer.OooOoO(remoteViewModel);
            Object listenerValue = composer.OooOo();
            if (listenerKeyChanged || listenerValue == empty) {
               listenerValue = new RemoteListener(4, remoteViewModel);
               composer.OooOOo0(listenerValue);
            }
            kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) listenerValue;
            boolean retryKeyChanged = composer.OooOoO(remoteViewModel);
            Object retryValue = composer.OooOo();
            if (retryKeyChanged || retryValue == empty) {
               retryValue = new RemoteActionLambda(7, remoteViewModel);
               composer.OooOOo0(retryValue);
            }
            RemoteSliderType.OfflineControls(null, panelSize, panelStyle, adsEnabled, darkMode, onClose, onSelect,
                  (Function0) retryValue, composer, 0, 1);
            composer.Oooo00O();
         } else {
            composer.Oooo0o(698159351);
            composer.Oooo00O();
         }
         if ((Boolean) promoState.getValue()) {
            composer.Oooo0o(698205851);
            // The promotion dialog's modifier first adds padding with value 20, then applies
            // o0OOO0o_2.OooO0o0 with 1.0F. Its dismiss callback is a RemoteLambda keyed on
            // navHost.
            o0ooOO0.OooO_2 promoModifier = o0OOO0o_2.OooO0o0(OoooooO_2.OooO0oO(baseModifier, 20, 0.0F, 2), 1.0F);
            boolean promoKeyChanged = composer.OooOoO(remoteViewModel);
            Object promoValue = composer.OooOo();
            if (promoKeyChanged || promoValue == empty) {
               promoValue = new RemoteLambda(12, remoteViewModel);
               composer.OooOOo0(promoValue);
            }
            PromotionDialogKt.PromotionDialog(promoModifier, (Function0) promoValue, composer, 6);
            composer.Oooo00O();
         } else {
            composer.Oooo0o(698478775);
            composer.Oooo00O();
         }
         o000O000_2 failureReason = themeState;
         // The failure dialog shows when themeState holds a non-null reason. The reason is read a
         // second time, and if that read is null it falls back to SONY_BLOCKED, so the dialog
         // never receives null.
         if ((ConnectFailedReason) failureReason.getValue() != null) {
            composer.Oooo0o(698531816);
            o0ooOO0.OooO_2 failureModifier = o0OOO0o_2.OooO0o0(OoooooO_2.OooO0oO(baseModifier, 20, 0.0F, 2), 1.0F);
            ConnectFailedReason reason = (ConnectFailedReason) failureReason.getValue();
            if (reason == null) {
               reason = ConnectFailedReason.SONY_BLOCKED;
            }
            boolean failureKeyChanged = composer.OooOoO(remoteViewModel);
            Object failureDismissValue = composer.OooOo();
            if (failureKeyChanged || failureDismissValue == empty) {
               failureDismissValue = new RemoteDismissHandler(14, remoteViewModel);
               composer.OooOOo0(failureDismissValue);
            }
            ConnectFailedDialogKt.ConnectFailedDialog(failureModifier, reason, (Function0) failureDismissValue, composer, 6);
            composer.Oooo00O();
         } else {
            composer.Oooo0o(698884503);
            composer.Oooo00O();
         }
         // The theme dialog is the last overlay. Like the others, its true and false branches use
         // different group constants around an Oooo0o/Oooo00O pair.
         if ((Boolean) visibleState.getValue()) {
            composer.Oooo0o(698913395);
            PreviewDialogKt.ThemeDialog(0, composer);
            composer.Oooo00O();
         } else {
            composer.Oooo0o(698947991);
            composer.Oooo00O();
         }
      } else {
         // When OooOOOo returned false, Oooo000 is the only composer call. No holder is read and
         // no node or dialog is emitted, and Unit is returned either way.
         composer.Oooo000();
      }

      return kotlin.Unit.INSTANCE;
   }
}
