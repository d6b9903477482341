/*
 * Bundles ten one-argument callbacks into one class: kind picks the branch, target and argument
 * are captured at construction, and the value passed to invoke supplies the per-call input.
 * Branches range from adding an item to a list or slot set and returning a handle, through
 * replacing or splicing text, to forwarding calls to static helpers and removing callbacks when
 * given a Throwable. Kinds 0 through 8 each have a branch and any other kind reaches the default.
 */
package app.converters;

import OooO0OO.o000oOoo;
import OooO0OO.o00Oo0o0_2;

import OooOoO0._OooO00o;
import OooOoO0.o000000o_2;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.common.impl.amazon.https.HttpsRemoteController;
import com.inmobi.ads.InMobiNative;
import com.inmobi.media.Hd;
import com.inmobi.media.sm;

import java.util.List;

public final class DispatchFunction1 implements app.func.OooOO0O_2 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchFunction1(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object o) {
        // z stays true for every branch except case 3, the only one that reads it.
        boolean z = true;
        switch (kind) {
            case 0:
                {
                    Oooooo0.Oooo0o_2 scope = (Oooooo0.Oooo0o_2) o;
                    o000000o_2 owner = (o000000o_2) target;
                    SnapshotStateList list = owner.OooOO0;
                    o000000o_2 item = (o000000o_2) argument;
                    // The item is added before the DisposeAction is built, and that action carries
                    // the same owner and item; the scope argument is not used.
                    list.add(item);
                    return new DisposeAction(0, owner, item);
                }
            case 1:
                {
                    Oooooo0.Oooo0o_2 scope = (Oooooo0.Oooo0o_2) o;
                    Oooo0OO.o0OoOo0_2 registry = (Oooo0OO.o0OoOo0_2) target;
                    OooOo0O.Oooo0oo_2<Object> registrySlots = registry.Oooo0O0;
                    Object item = argument;
                    // Passes the item to the registry's slot collection, then returns an Ooooooo_2
                    // bound to the same registry and item.
                    registrySlots.OooO(item);
                    return new Oooo0OO.Ooooooo_2(registry, item);
                }
            case 2:
                {
                    o000OO.o00000OO_2 node = (o000OO.o00000OO_2) o;
                    // Exactly two node types are accepted: the first hands its o000oOoO field to
                    // target, the second calls argument with null; any other type throws, and both
                    // accepted cases return TRUE.
                    if (node instanceof OoooOO0.OooO00o_2) {
                        Oooo0O0.OooOoO_2 contentHandler = ((OoooOO0.OooO00o_2) node).o000oOoO;
                        ((Oooo0.OooOooo_2) target).invoke(contentHandler);
                    } else {
                        if (!(node instanceof OoooOO0.OooO0Oo_2)) {
                            throw new IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                        }
                        ((OoooOO0.OooO0Oo_2) node).getClass();
                        ((_OooO00o) argument).invoke(null);
                    }
                    return Boolean.TRUE;
                }
            case 3:
                {
                    app.registry.OooO0O0_2 payload = (app.registry.OooO0O0_2) o;
                    OoooOOo.OooO0oO_2 builder = (OoooOOo.OooO0oO_2) target;
                    builder.getClass();
                    // When OoooOoo is false nothing changes and the branch returns false;
                    // otherwise it returns true whichever path runs.
                    if (!builder.OoooOoo) {
                        z = false;
                    } else {
                        app.frame.Oooo0o_2 holder = builder.OoooOoO.OooO0o0;
                        if (holder != null) {
                            // Replace the whole content with the given text.
                            List list = androidx.room.OooOO0o_2.OooOO0(new app.frame.OooOO0_2[]{new app.frame.OooOO0o_2(),
                                    new app.frame.OooO0O0_2(payload, 1)});
                            Oooo0oo.oo000o_2 host = builder.OoooOoO;
                            app.frame.OooOooo_2 event = host.OooO0Oo.OooO00o(list);
                            holder.OooO00o(null, event);
                            host.OooOo0O.invoke(event);
                        } else {
                            // Without an input session, splice the text into the current selection.
                            app.frame.OooOooo_2 event = builder.OoooOo0;
                            String text = event.OooO00o.Oooo0;
                            int a = app.registry.Oooo0o_2.OooO0OO_4;
                            // The selection is packed into one long, start in the high 32 bits and
                            // end in the low 32 bits, and payload replaces the text between them.
                            long l = event.OooO0O0;
                            String s1 = oO00Oo0o.OooOOo_2.Oooo(text, (int) (l >> 32), (int) (l & 0xffffffffL), payload)
                                    .toString();
                            int offset = (int) (builder.OoooOo0.OooO0O0 >> 32);
                            // The cursor lands right after the inserted text: a selection starting
                            // at 3 with a two-character payload gives index 5, and the range
                            // collapses to 5..5.
                            int index = payload.Oooo0.length() + offset;
                            long range = o00Oo0o0_2.OooO0OO(index, index);
                            // The rebuilt value carries the spliced text, the collapsed range and
                            // the constant 4.
                            builder.OoooOoO.OooOo0O.invoke(new app.frame.OooOooo_2(s1, range, 4));
                        }
                    }
                    return z;
                }
            case 4:
                {
                    boolean flag = (Boolean) o;
                    // Unboxing throws on a null flag before the two captured strings reach
                    // sendForwardCallback.
                    return HttpsRemoteController.sendForwardCallback((String) target, (String) argument, flag);
                }
            case 5:
                {
                    oO0OooOO.OooO0OO_2 serializer = (oO0OooOO.OooO0OO_2) argument;
                    oO0OOO00.OooO00o_2 encoder = (oO0OOO00.OooO00o_2) o;
                    return kotlinx.serialization.internal.Oooooo_2.OooO00o((oO0OooOO.OooO0OO_2) target, serializer, encoder);
                }
            case 6:
                {
                    Oooooo.OooO0oO_2 adapter = (Oooooo.OooO0oO_2) target;
                    o0000oOo.OooOo00_2 key = (o0000oOo.OooOo00_2) argument;
                    o0000oOo.OooOo0_2 state = (o0000oOo.OooOo0_2) o;
                    // Holding the lock on adapter.Oooo00o keeps the calls below from interleaving
                    // with other code that locks that same object.
                    synchronized ((samsung.pairing.OooOoo_2) adapter.Oooo00o) {
                        // A true OooO0O0 result calls OooO0OO with key and state, a false one
                        // calls OooO0Oo with the key alone; either result is discarded.
                        if (state.OooO0O0()) {
                            o0000oOo.OooOo0_2 updated = (o0000oOo.OooOo0_2) ((OooOo0O.OooOo_2) adapter.Oooo0)
                                    .OooO0OO(key, state);
                        } else {
                            o0000oOo.OooOo0_2 updated = (o0000oOo.OooOo0_2) ((OooOo0O.OooOo_2) adapter.Oooo0).OooO0Oo(key);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 7:
                {
                    List list = (List) o;
                    return samsung.pairing.OooOo0o_2.OooO0OO((samsung.pairing.OooOoO0_2.OooO0OO_2) target,
                            (samsung.pairing.OooOo0o_2) argument, list);
                }
            case 8:
                {
                    sm config = (sm) argument;
                    InMobiNative nativeAd = (InMobiNative) o;
                    return Hd.a((Hd) target, config, nativeAd);
                }
            default:
                {
                    // The Throwable is ignored; the only effect is removeCallbacks on target.Oooo0
                    // with argument.
                    Throwable error = (Throwable) o;
                    ((oOOoOOO0.OooO0Oo_2) target).Oooo0.removeCallbacks((o000oOoo) argument);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
