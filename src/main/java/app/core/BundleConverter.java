/*
 * Maps one input to one output, with the branch fixed by the kind given at construction. Kind 0
 * builds a yl0 through its builder with flag 5 added. Every other kind copies the
 * TimelineBuilder's fields into a new Bundle under the TimelineBuilder key constants, so an absent
 * key means the default value.
 */
package app.core;

import dramerex.jm2;
import dramerex.yl0;

import android.net.Uri;
import android.os.Bundle;

import app.function.Mapper;
import app.playstore.task.CommandEntry;
import app.playstore.task.TimelineBuilder;

/**
 * Kind 0 turns its input into a {@link yl0}; any other kind writes a {@link TimelineBuilder} into a
 * {@link Bundle}, skipping values that equal their defaults.
 */
public final class BundleConverter implements Mapper {

  public final int kind;

  public BundleConverter(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object apply(Object input) {
    switch (kind) {
      case 0:
        // The cast throws ClassCastException when kind 0 receives anything other than a jm2.
        jm2 exception = (jm2) input;

        ProtoBuilderWrapper errorBuilder = yl0.s();
            errorBuilder.addFlag(
                5);


        yl0 error = (yl0) errorBuilder.a();


        return error;

      default:
        TimelineBuilder responseTypeBuilder = (TimelineBuilder)
                input;
        // Throws NullPointerException for a null input before any Bundle is created.
        responseTypeBuilder.getClass();
        Bundle bundle = new Bundle();
        CommandEntry command = responseTypeBuilder.command;
        if (command != null) {
            Bundle bundle2 = command.toBundle();
            bundle.putBundle(TimelineBuilder.KEY_COMMAND, bundle2);
        }

        int playerCommand = responseTypeBuilder.playerCommand;
        // -1 is the default here, so only a real player command is stored.
        if (playerCommand != -1) {
            bundle.putInt(TimelineBuilder.KEY_PLAYER_COMMAND, playerCommand);
        }

        int iconId = responseTypeBuilder.iconId;
        if (iconId != 0) {
            bundle.putInt(TimelineBuilder.KEY_ICON_ID, iconId);
        }

        int iconResId = responseTypeBuilder.iconResId;
        if (iconResId != 0) {
            bundle.putInt(TimelineBuilder.KEY_ICON_RES_ID, iconResId);
        }

        CharSequence displayName = responseTypeBuilder.displayName;
        String emptyName = "";
        // Compares references, not contents: only the very same "" instance is skipped, and a
        // different empty CharSequence is still written.
        if (displayName != emptyName) {
            bundle.putCharSequence(TimelineBuilder.KEY_DISPLAY_NAME, displayName);
        }

        Bundle extras = responseTypeBuilder.extras;
        // extras must be non-null; only a non-empty extras Bundle is nested.
        if (!extras.isEmpty()) {
            bundle.putBundle(TimelineBuilder.KEY_EXTRAS, extras);
        }

        Uri iconUri = responseTypeBuilder.iconUri;
        if (iconUri != null) {
            bundle.putParcelable(TimelineBuilder.KEY_ICON_URI, iconUri);
        }

        boolean enabled = responseTypeBuilder.enabled;
        // Only false is written; a missing key stands for the default of true.
        if (!enabled) {
            bundle.putBoolean(TimelineBuilder.KEY_ENABLED, enabled);
        }

        return bundle;
    }
  }

}
