/*
 * Packs four unrelated two-argument callbacks into one class; first and second hold whatever the
 * chosen branch casts them to. Kinds 1 and 2 forward to two controller callbacks and return their
 * results. Kind 0 and the default branch draw composable content and return Unit. On each path,
 * every Oooo0o call is matched by an Oooo00O call, so keep them paired when editing a branch.
 */
package app.picker;

import androidx.compose.foundation.lazy.layout.OooO0O0_2;
import androidx.compose.runtime.Composer;
import com.dalvevan.chromecast.firetv.FireReceiverController;
import com.common.impl.amazon.https.HttpsRemoteController;
import kotlin.Unit;
import device.DeviceInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import http.RequestContext;
import lazy.DebugFlags;
import app.ui.compose2.MediaItemViewsKt;
import remote.common.media.MediaItem;
import remote.common.media.local.image.ImageItem;
import app.compose.state.MutableStateHolder;
import state.StateEffects;
import viewer.ViewerState;

import java.io.IOException;

// kind 0: lazy list item, 1: connect result, 2: request failure, other: current media item view.
public final class MediaContentLambda implements Function2 {
    /**
     * Selects the branch; the constructor accepts any int, and every value above 2 reaches the
     * media-item view.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public MediaContentLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.OooOOOo(intValue & 1, (intValue & 3) != 2)) {
                    LazyItemProviderState providerState = (LazyItemProviderState) this.first;
                    OooO0O0_2 itemProvider = (OooO0O0_2) providerState.itemProvider.invoke();
                    LazyItemProviderState.LazyItemPosition position = (LazyItemProviderState.LazyItemPosition) this.second;
                    int index = position.index;
                    int itemCount = itemProvider.getItemCount();
                    Object obj3 = position.key;
                    // The stored index is used only while it is in range and the provider still
                    // reports the same key there; otherwise the key is looked up again. For
                    // example, index 5 with 4 items triggers a lookup, and a result of 2 is
                    // written back so that later calls start from 2.
                    if (index >= itemCount || !itemProvider.OooO0o(index).equals(obj3)) {
                        index = itemProvider.OooO0O0(obj3);
                        // When the lookup returns -1, position.index keeps its old value and
                        // nothing is rendered for this item.
                        if (index != -1) {
                            position.index = index;
                        }
                    }
                    if (index != -1) {
                        composer.Oooo0o(-1664741271);
                        DebugFlags.renderItem(itemProvider, providerState.stateHolder, index, position.key, composer, 0);
                    } else {
                        composer.Oooo0o(-1668376610);
                    }
                    composer.Oooo00O();
                    // A new CountdownState is built only when OooOoO reports a change for position
                    // or OooOo returns the sentinel. It is then given to disposableEffect, keyed
                    // by the item key.
                    boolean changed = composer.OooOoO(position);
                    Object remembered = composer.OooOo();
                    if (changed || remembered == Composer.OooO00o_3.OooO00o) {
                        remembered = new CountdownState(0, position);
                        composer.OooOOo0(remembered);
                    }
                    StateEffects.disposableEffect(obj3, (Function1) remembered, composer);
                } else {
                    composer.Oooo000();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Unboxing throws if either argument is null or of another type.
                boolean booleanValue = (Boolean) obj;
                int intValue = (Integer) obj2;
                return FireReceiverController.onConnectResult((DeviceInfo) this.first, (Function1) this.second,
                        booleanValue, intValue);
            }
            case 2: {
                RequestContext context = (RequestContext) obj;
                IOException e = (IOException) obj2;
                // Here first and second must both be Strings; otherwise the casts throw
                // ClassCastException.
                return HttpsRemoteController.onRequestFailure((String) this.first, (String) this.second, context, e);
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.OooOOOo(intValue & 1, (intValue & 3) != 2)) {
                    // A null item opens and closes an empty group. An ImageItem gets imageItemView
                    // and every other MediaItem gets mediaItemView, each inside its own group
                    // nested within the outer one.
                    MediaItem value = (MediaItem) ((MutableStateHolder) this.first).getValue();
                    if (value == null) {
                        composer.Oooo0o(-175136736);
                        composer.Oooo00O();
                    } else {
                        composer.Oooo0o(-175136735);
                        boolean isImage = value instanceof ImageItem;
                        ViewerState viewerState = (ViewerState) this.second;
                        if (isImage) {
                            composer.Oooo0o(-1667623371);
                            MediaItemViewsKt.imageItemView((ImageItem) value, viewerState, composer, 0);
                            composer.Oooo00O();
                        } else {
                            composer.Oooo0o(-1667553714);
                            MediaItemViewsKt.mediaItemView(value, viewerState, composer, 0);
                            composer.Oooo00O();
                        }
                        composer.Oooo00O();
                    }
                } else {
                    composer.Oooo000();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
