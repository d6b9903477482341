/*
 * Supplies one of sixteen values or objects on each invoke call, chosen by the integer kind given
 * at construction; any other kind yields EmptyProvider.INSTANCE. Each instance is a parameterless
 * factory usable wherever a Kotlin Function0 is expected. Because kind is final, an instance
 * always takes the same branch. Some branches build a fresh object on every call (a ValueFactory,
 * ThemeColors, LinkedBlockingDeque or UserGroupFragment), while others return shared values or
 * whatever a static call produces. Kind 6 runs a side effect and returns VoidValue.INSTANCE rather
 * than a useful value.
 */
package app.ui;

import app.ads.ThemeColors;
import app.cast.controller.CastController;
import app.lang.VoidValue;
import app.provider.EmptyProvider;
import app.registry.Flags;
import app.style.PaletteTokens;
import samsung.pairing.PairingServices;

import com.dalvevan.chromecast.ui.ChromecastBaseBindingActivity;
import com.dalvevan.chromecast.ui.view.UserGroupFragment;
import com.chartboost.sdk.impl.fg;
import com.chartboost.sdk.impl.kk;
import com.chartboost.sdk.impl.s1;
import com.chartboost.sdk.impl.v7;
import com.inmobi.media.If;
import com.inmobi.media.Ol;
import com.inmobi.media.T9;

import java.util.concurrent.LinkedBlockingDeque;

import kotlin.jvm.functions.Function0;

public final class QueueFactory implements Function0 {
    /**
     * Picks the branch in invoke and is fixed at construction. For example, new QueueFactory(5)
     * yields a new, empty LinkedBlockingDeque on every call, and values outside 0 to 15 fall to
     * the default branch.
     */
    public final int kind;

    public QueueFactory(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ValueFactory(0);
            case 1:
                // Each token is copied into a local first and then passed by position to the
                // ThemeColors constructor, so the argument order, not the local names, decides
                // which slot each color fills.
                long color0 = PaletteTokens.COLOR_0;
                long color1 = PaletteTokens.COLOR_1;
                long color2 = PaletteTokens.COLOR_2;
                long color3 = PaletteTokens.COLOR_3;
                long color4 = PaletteTokens.COLOR_4;
                long color5 = PaletteTokens.COLOR_5;
                long color6 = PaletteTokens.COLOR_6;
                long color7 = PaletteTokens.COLOR_7;
                long color8 = PaletteTokens.COLOR_8;
                long color9 = PaletteTokens.COLOR_9;
                long color10 = PaletteTokens.COLOR_10;
                long color11 = PaletteTokens.COLOR_11;
                long color12 = PaletteTokens.COLOR_12;
                long color13 = PaletteTokens.COLOR_13;
                long color14 = PaletteTokens.COLOR_14;
                long color15 = PaletteTokens.COLOR_15;
                long color16 = PaletteTokens.COLOR_16;
                long color17 = PaletteTokens.COLOR_17;
                long color18 = PaletteTokens.COLOR_18;
                long color19 = PaletteTokens.COLOR_19;
                long color20 = PaletteTokens.COLOR_20;
                long color21 = PaletteTokens.COLOR_21;
                long color22 = PaletteTokens.COLOR_22;
                long color23 = PaletteTokens.COLOR_23;
                long color24 = PaletteTokens.COLOR_24;
                long color25 = PaletteTokens.COLOR_25;
                long color26 = PaletteTokens.COLOR_26;
                long color27 = PaletteTokens.COLOR_27;
                long color28 = PaletteTokens.COLOR_28;
                long color29 = PaletteTokens.COLOR_29;
                long color30 = PaletteTokens.COLOR_30;
                long color31 = PaletteTokens.COLOR_31;
                long color32 = PaletteTokens.COLOR_32;
                long color33 = PaletteTokens.COLOR_33;
                long color34 = PaletteTokens.COLOR_34;
                long color35 = PaletteTokens.COLOR_35;
                long color36 = PaletteTokens.COLOR_36;
                long color37 = PaletteTokens.COLOR_37;
                long color38 = PaletteTokens.COLOR_38;
                long color39 = PaletteTokens.COLOR_39;
                long color40 = PaletteTokens.COLOR_40;
                long color41 = PaletteTokens.COLOR_41;
                long color42 = PaletteTokens.COLOR_42;
                long color43 = PaletteTokens.COLOR_43;
                long color44 = PaletteTokens.COLOR_44;
                long color45 = PaletteTokens.COLOR_45;
                long color46 = PaletteTokens.COLOR_46;
                // color0 is passed twice on purpose
                return new ThemeColors(color0, color1, color2, color3, color4, color5, color6, color7, color8, color9, color10, color11, color12, color13, color14, color15, color16, color17, color18, color0, color19, color20, color21, color22, color23, color24, color25, color26, color27, color28, color34, color29, color30, color31, color32, color33, color35, color36, color37, color38, color39, color40, color41, color42, color43, color44, color45, color46);
            case 2:
                // Returns the shared static Flags.DEFAULT reference itself, so every caller of
                // this kind receives the same object.
                return Flags.DEFAULT;
            case 3:
                // Kinds 3 and 4 call PairingServices again on each invoke; nothing is cached here.
                return PairingServices.createSession();
            case 4:
                return PairingServices.createChannel();
            case 5:
                // LinkedBlockingDeque's no-argument constructor gives a capacity of
                // Integer.MAX_VALUE, and each call returns a separate deque.
                return new LinkedBlockingDeque();
            case 6:
                int i = ChromecastBaseBindingActivity.companionId;
                CastController controller = CastController.INSTANCE;
                // Enables discovery on the shared CastController singleton; the call is made only
                // for its effect.
                CastController.INSTANCE.enableDiscovery();
                return VoidValue.INSTANCE;
            case 7:
                return new UserGroupFragment();
            case 8:
                // Kinds 8 to 15 return the result of the named static call unchanged.
                return fg.OooO00o();
            case 9:
                return kk.F();
            case 10:
                return s1.U();
            case 11:
                return s1.T();
            case 12:
                return v7.a();
            case 13:
                return If.b();
            case 14:
                return Ol.d();
            case 15:
                return T9.a();
            default:
                // Reached by every kind other than 0 to 15, negative values included.
                return EmptyProvider.INSTANCE;
        }
    }
}
