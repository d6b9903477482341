/*
 * Bundles many unrelated zero-argument actions into one Function0. The kind given at construction
 * picks a branch in invoke, and target is cast to whatever type that branch needs.
 * LazyMeasureScope builds it with kind 0 and a LazyState and passes it to derivedStateOf as the
 * item-count calculation. If the kind does not fit the target, the cast fails with
 * ClassCastException. Any kind without its own branch falls through to the last one. Branches that
 * only cause side effects return Unit, so every path yields a value.
 */
package app.compose

import android.app.Activity
import android.os.Build
import android.view.inputmethod.BaseInputConnection
import androidx.lifecycle.viewModelScope
import app.converters.AnimationValues
import app.converters.ConditionCheck
import app.coroutines.Coroutines
import app.dialogs.DialogOwner
import app.embedding.EmbeddingBackend
import app.embedding.ExtensionLoader
import app.embedding.SplitStatus
import app.handles.Handles
import app.input.InputSession
import app.lifecycle.ViewModelLookup
import app.main.LoadTask
import app.main.MainUiState
import app.main.MainViewModel
import app.nav.Navigator
import app.navigation.BackStackEntry
import app.navigation.Graph
import app.navigation.NavigationController
import app.nodes.NodeUtils
import app.nodes.TrackedNode
import app.picker.HandleHolder
import app.sizing.SizeBounds
import app.state.ValueState
import app.tabs.ipc.EntryDefaults
import app.units.Length
import app.util.MathUtils
import app.util.ReflectionChecks
import app.util.ViewModelProviders
import viewmodel.ImagePlayViewModel as ImageViewModel
import app.views.InputView
import app.views.ScreenView
import com.dalvevan.chromecast.ui.ImagePlayActivity
import com.dalvevan.chromecast.ui.compose.activity.MainActivity
import com.chartboost.sdk.impl.e6
import com.chartboost.sdk.impl.f4
import com.chartboost.sdk.impl.l0
import com.chartboost.sdk.impl.m1
import com.chartboost.sdk.impl.n1
import com.chartboost.sdk.impl.ze
import com.common.impl.amazon.https.HttpsRemoteController
import com.inmobi.media.De
import com.inmobi.media.Ej
import com.inmobi.media.Id
import com.inmobi.media.Rk
import com.inmobi.media.V
import com.inmobi.media.Xn

/**
 * Both kind and target are fixed at construction, so one instance always performs the same action
 * on the same object.
 */
class DispatchTask(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : Function0<Any?> {

    /**
     * Any kind without its own branch, such as 40 or -1, reaches the else branch and casts target
     * to Xn.
     */
    override fun invoke(): Any? {
        val o = target
        return when (kind) {
            // Reads the total item count from the current layout info; LazyMeasureScope consumes
            // this through derivedStateOf.
            0 -> (o as LazyState).layoutInfo().totalItemsCount()
            1 -> {
                val handle = (o as HandleHolder).handle
                // The handle is released only when the holder has one; a null handle makes this a
                // no-op, and the branch returns Unit either way.
                if (handle != null) {
                    Handles.release(handle)
                }
                Unit
            }
            2 -> (o as InputSession).current()
            3 -> {
                // A null owner gives false without running the check; otherwise a ConditionCheck
                // built with 4 and the owner runs, and its result is cast to Boolean.
                val owner = o as DialogOwner?
                if (owner != null) ConditionCheck(4, owner).invoke() as Boolean else false
            }
            4 -> {
                val node = o as TrackedNode
                // Nodes that are not attached are never resolved and map to EntryDefaults.EMPTY.
                if (node.attached) NodeUtils.resolve(node) else EntryDefaults.EMPTY
            }
            5 -> {
                val screen = o as ScreenView
                val dialogState = screen.dialogState
                val navigator = screen.navigator
                // If the dialog state says it cannot be shown, navigation is dispatched instead;
                // otherwise the dialog is shown if it exists, and a null dialog does nothing. Both
                // paths return true.
                if (!dialogState.isShowable()) {
                    Navigator.dispatch(navigator)
                } else {
                    dialogState.dialog?.show()
                }
                true
            }
            // The false argument is the fullEditor flag of BaseInputConnection, so the connection
            // is not a full text editor.
            6 -> BaseInputConnection((o as InputView).view, false)
            7 -> {
                // MathUtils.lerp maps the progress fraction to a value between SizeBounds.MIN and
                // SizeBounds.MAX, and the result is wrapped in a Length.
                val f = MathUtils.lerp(SizeBounds.MIN, SizeBounds.MAX, (o as SizeBounds.Progress).fraction())
                Length(f)
            }
            // Only strictly positive values give true; 0 and negative values give false, and a
            // value that is not a Number fails the cast.
            8 -> ((o as AnimationValues.Holder).value as Number).toFloat() > 0.0f
            9 -> HttpsRemoteController.requestPinRetryAction(o as String)
            // Keeps, in their original order, only the back stack entries whose destination uses
            // the navigator named composable; entries for any other navigator are dropped.
            10 -> ((o as ValueState).value as List<*>).filter {
                (it as BackStackEntry).destination.navigatorName == "composable"
            }
            11 -> {
                val controller = o as NavigationController
                val callback = controller.backCallback
                // back handling only when more than one non-graph entry is on the stack
                val enabled = controller.backEnabled &&
                    controller.host.backStack.count { it.destination !is Graph } > 1
                // Example: with backEnabled true and a stack of [Graph, A, B], two entries are not
                // graphs, so the callback is enabled; with [Graph, A] only one counts, so it is
                // disabled.
                callback.setEnabled(enabled)
                Unit
            }
            12 -> {
                val backend = o as EmbeddingBackend
                // Without a component the result is UNAVAILABLE. With one, API 31 and later ask
                // Api31.resolve with the context, and older releases get UNSUPPORTED.
                if (backend.component != null) {
                    if (Build.VERSION.SDK_INT >= 31) EmbeddingBackend.Api31.resolve(backend.context)
                    else SplitStatus.UNSUPPORTED
                } else {
                    SplitStatus.UNAVAILABLE
                }
            }
            13 -> {
                // If isActivityEmbedded(Activity) is absent, getMethod throws
                // NoSuchMethodException instead of returning false. The check is true only when
                // the method is public and returns primitive boolean.
                val method = (o as ExtensionLoader).componentClass()
                    .getMethod("isActivityEmbedded", Activity::class.java)
                ReflectionChecks.isPublic(method) && method.returnType == Boolean::class.javaPrimitiveType
            }
            14 -> {
                val activity = o as ImagePlayActivity
                val viewModelStore = activity.viewModelStore
                val defaultViewModelProviderFactory = activity.defaultViewModelProviderFactory
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                // Builds a provider from the activity's store, default factory and default
                // creation extras, then requests ImageViewModel from it. Kind 15 does the same
                // thing for MainActivity and MainViewModel.
                ViewModelLookup.get(
                    ViewModelProviders.create(
                        defaultViewModelCreationExtras,
                        "defaultCreationExtras",
                        viewModelStore,
                        defaultViewModelProviderFactory,
                        defaultViewModelCreationExtras
                    ),
                    ImageViewModel::class
                )
            }
            15 -> {
                val activity = o as MainActivity
                val viewModelStore = activity.viewModelStore
                val defaultViewModelProviderFactory = activity.defaultViewModelProviderFactory
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                ViewModelLookup.get(
                    ViewModelProviders.create(
                        defaultViewModelCreationExtras,
                        "defaultCreationExtras",
                        viewModelStore,
                        defaultViewModelProviderFactory,
                        defaultViewModelCreationExtras
                    ),
                    MainViewModel::class
                )
            }
            16 -> {
                (o as MainUiState).setActive(false)
                Unit
            }
            17 -> {
                val viewModel = o as MainViewModel
                // Starts LoadTask through Coroutines.launch with viewModelScope, which androidx
                // cancels when the view model is cleared. The branch returns Unit, not the launch
                // result.
                Coroutines.launch(viewModel.viewModelScope, null, LoadTask(viewModel, null), 3)
                Unit
            }
            // From here on, each kind casts target to the class named in its branch and returns
            // the result of a static call.
            18 -> e6.b(o as e6)
            19 -> f4.a(o as f4)
            20 -> l0.g(o as l0)
            21 -> n1.e(o as n1)
            22 -> ze.b(o as m1)
            23 -> De.b(o as De)
            24 -> Ej.c(o as Ej)
            25 -> Id.a(o as Id)
            26 -> Rk.l(o as Rk)
            27 -> V.b(o as V)
            else -> Xn.b(o as Xn)
        }
    }
}
