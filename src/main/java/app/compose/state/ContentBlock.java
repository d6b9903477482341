/*
 * Dispatches a two-argument call on id, with target cast to whatever the chosen branch needs. Id 0
 * registers an object with an ObserverSet, id 1 forwards an I/O failure to
 * HttpsRemoteController.handleFailure, and any other id draws a vip icon when a ComposableField
 * holds true.
 */
package app.compose.state;

import app.collection.ItemSet;
import app.collection.ItemSets;
import app.resources.DrawableResources;
import app.ui.IconComposable;
import app.layout.lambdas.FillKt;
import com.common.impl.amazon.https.HttpsRemoteController;
import ui.compose.ObserverSet;

import java.io.IOException;

/** Two-argument lambda whose behaviour is selected by {@link #id}. */
public final class ContentBlock implements app.func.OooOOOO_2 {
    public final int id;
    public final Object target;

    public ContentBlock(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.id) {
            case 0:
                ((Integer) arg1).getClass();
                // The three type checks below are independent ifs, so an object matching several
                // types is registered once for each type it matches.
                boolean isPolicy = arg2 instanceof TrackSelectionPolicy;
                ObserverSet observerSet = (ObserverSet) this.target;
                if (isPolicy) {
                    TrackSelectionPolicy observer = (TrackSelectionPolicy) arg2;
                    ItemSet<TrackSelectionPolicy> items = observerSet.items;
                    // The item set is created lazily, so observerSet.items stays null until the
                    // first TrackSelectionPolicy arrives.
                    if (items == null) {
                        items = ItemSets.create();
                        observerSet.items = items;
                    }
                    items.add(observer);
                    // Each policy is recorded in the set and is also handed to the tracker.
                    observerSet.tracker.addTrackSelectionPolicy(observer);
                }

                if (arg2 instanceof Subscriber) {
                    observerSet.addSubscriber((Subscriber) arg2);
                }

                if (arg2 instanceof androidx.compose.runtime.OooO0o_2) {
                    ((androidx.compose.runtime.OooO0o_2) arg2).OooO0Oo();
                }

                break;
            case 1:
                return HttpsRemoteController.handleFailure((app.func.OooOOOO_2) this.target, (oO00o0.Oooo0O0_2) arg1, (IOException) arg2);
            default:
                androidx.compose.runtime.OooO00o_2 composer = (androidx.compose.runtime.OooO00o_2) arg1;
                int changed = (Integer) arg2;
                // The first argument is true unless the low two bits of changed equal 2; for
                // changed = 2 it is false and changed & 1 is 0, so the else branch calling Oooo000
                // can be taken.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if ((Boolean) ((ComposableField) this.target).getValue()) {
                        // Each branch brackets its work between Oooo0o, with its own numeric key,
                        // and Oooo00O, so the icon path and the empty path use different keys.
                        composer.Oooo0o(-259832109);
                        IconComposable.Icon(DrawableResources.painterResource(R.drawable.thumb_vip, 0, composer), "vip", FillKt.DefaultTint, null, null, 0.0F, composer, 440, 120);
                        composer.Oooo00O();
                    } else {
                        composer.Oooo0o(-259598586);
                        composer.Oooo00O();
                    }
                } else {
                    // Reached only when shouldExecute returns false; in that case no group is
                    // opened.
                    composer.Oooo000();
                }
                break;
        }

        return kotlin.Unit.INSTANCE;
    }
}
