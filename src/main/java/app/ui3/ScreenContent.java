/*
 * Adapts an eight-argument call to ChipKt.LabeledSwitch, always passing Modifier.Companion as the
 * modifier and dropping the first argument. It builds a dirty mask of three-bit slots, one per
 * parameter, and asks the composer only about slots the caller left zero. It then either calls
 * LabeledSwitch with the slots reordered or skips the group.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function8;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
public final class ScreenContent implements Function8 {
    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) {
        return invoke((String) p2, (Boolean) p3, (ContextMenuColors) p4, p5, p6, (Composer) p7, (Integer) p8);
    }

    public final Object invoke(String text, Boolean isPressed, ContextMenuColors state, Object content, Object onClick, Composer composer, Integer changed) {
        Modifier.Companion modifier2 = Modifier.Companion;
        boolean enabled = isPressed;
        Function3 contentLambda = (Function3) content;
        Function0 clickAction = (Function0) onClick;
        int flags = changed;
        int dirty;
        // In each slot, 4 means changed and 2 means unchanged. For example, text uses bits 4-6 and
        // gets 32 or 16.
        if ((flags & 6) == 0) {
            dirty = (composer.changed(modifier2) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 48) == 0) {
            dirty |= composer.changed(text) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((flags & 3072) == 0) {
            dirty |= composer.changed(state) ? 2048 : 1024;
        }
        if ((flags & 24576) == 0) {
            dirty |= composer.changedInstance(contentLambda) ? 16384 : 8192;
        }
        if ((flags & 196608) == 0) {
            dirty |= composer.changedInstance(clickAction) ? 131072 : 65536;
        }
        // The body is skipped only when the masked bits equal 599186, meaning bit 0 is clear and
        // bits 1, 4, 7, 10, 13, 16 and 19 are all set. In the remap, the right shift by 3 moves
        // text, enabled and state down to bits 1-9. The modifier slot goes from bits 1-3 to bits
        // 10-12, while content and click keep bits 13-18. For example, a changed text, 32, becomes
        // 4.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            // Remap the change flags to the parameter order of LabeledSwitch
            ChipKt.LabeledSwitch(text, enabled, state, modifier2, contentLambda, clickAction, composer,
                    dirty >> 3 & 0x3FE | dirty << 9 & 0x1C00 | 0xE000 & dirty | dirty & 0x70000);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
