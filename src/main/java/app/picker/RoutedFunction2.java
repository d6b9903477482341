/*
 * Implements a two-argument function that picks its behaviour from kind. Some branches pull stored
 * values out of saved-state types or save a registry. Others fetch an item by index or draw small
 * composable content with a Composer. Because no values are captured, every branch works only on
 * its two arguments.
 */
package app.picker;

import kotlin.jvm.functions.Function2;

import app.lang.UnitValue;

import app.layout.SizeModifiers;

import androidx.compose.ui.Modifier;
import app.callback2.RemoteContent;

import app.res.PainterLoader;

import app.saveable.SaveScope;

import app.saved.SavedGroup;
import app.saved.SavedItem;
import app.saved.SavedValue;

import app.ui.Images;

import app.values.ItemSource;

import androidx.compose.runtime.Composer;

import java.util.List;
import java.util.Map;

public final class RoutedFunction2 implements Function2 {

  public final int kind;

  /**
   * The marker byte is ignored, and kind is taken as given.
   */
  public RoutedFunction2(byte marker, int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    switch (kind) {
      case 0:
        {
          SaveScope scope = (SaveScope) p1;
          Map<String, List<Object>> saved = ((StateRegistry) p2).saveValues();
          // An empty map becomes null, so an empty registry contributes nothing to the saved
          // state.
          return saved.isEmpty() ? null : saved;
        }
      case 1:
        // p2 is unboxed to an int index, so a null p2 throws NullPointerException.
        return ((ItemSource) p1).itemAt((Integer) p2);
      case 2:
        {
          SaveScope scope = (SaveScope) p1;
          return ((SavedValue) p2).value;
        }
      case 3:
        {
          SaveScope scope = (SaveScope) p1;
          return ((SavedGroup.Entry) p2).value;
        }
      case 4:
        {
          SaveScope scope = (SaveScope) p1;
          return ((SavedItem) p2).value;
        }
      case 5:
        {
          Composer composer = (Composer) p1;
          int changed = (Integer) p2;
          // Draws only when composer.OooOOOo returns true. For example, changed = 2 passes 0 and
          // false, while changed = 3 passes 1 and true; when it returns false, Oooo000 is called
          // instead.
          if (composer.OooOOOo(changed & 1, (changed & 3) != 2)) {
            // Loads a fixed drawable through PainterLoader and draws it at size 24.
            Images.drawImage(
                PainterLoader.load(2131231601, 0, composer),
                null,
                SizeModifiers.size(Modifier.Companion, 24),
                null,
                null,
                0.0F,
                composer,
                440,
                120);
          } else {
            composer.Oooo000();
          }
          return UnitValue.INSTANCE;
        }
      default:
        {
          Composer composer = (Composer) p1;
          ((Integer) p2).getClass();
          // Unboxing p2 only rejects null, and its value is otherwise ignored.
          RemoteContent.render(RuntimeUtils.changedFlags(1), composer);
          return UnitValue.INSTANCE;
        }
    }
  }

  /**
   * Always selects kind 6, which runs the default branch.
   */
  public RoutedFunction2(int ignored) {
    this.kind = 6;
  }
}
