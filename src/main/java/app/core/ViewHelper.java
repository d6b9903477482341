/*
 * Static one-call wrappers over platform view, text, rendering and audio-capture APIs; each
 * forwards its arguments and returns the platform result.
 */
package app.core;

import android.graphics.HardwareRenderer;
import android.graphics.RenderNode;
import android.media.AudioPlaybackCaptureConfiguration;
import android.text.TextPaint;
import android.view.View;
import android.view.WindowInsets;

public final class ViewHelper {
   public static void applyTransitionVisibility(int visibility, View view) {
      view.setTransitionVisibility(visibility);
   }

   public static int findTextRunCursor(TextPaint paint, CharSequence text, int charPos, int dir) {
      // The context runs from 0 to charPos and is treated as left-to-right. The value named dir is
      // passed as the offset. Cursor option 0 asks for the next valid cursor after that offset,
      // capped at charPos.
      return paint.getTextRunCursor(text, 0, charPos, false, dir, 0);
   }

   public static HardwareRenderer.FrameRenderRequest enableWaitForPresent(HardwareRenderer.FrameRenderRequest request) {
      // Returns the same request with waiting for present enabled, so calls can be chained.
      return request.setWaitForPresent(true);
   }

   public static AudioPlaybackCaptureConfiguration.Builder addAudioUsage(AudioPlaybackCaptureConfiguration.Builder builder) {
      // Usage 0 is AudioAttributes.USAGE_UNKNOWN; it is added to the usages the capture matches,
      // and the same builder is returned for chaining.
      return builder.addMatchingUsage(0);
   }

   public static android.view.WindowInsets.Builder newInsetsBuilder(WindowInsets insets) {
      return new android.view.WindowInsets.Builder(insets);
   }

   public static void setCameraDistanceCompat(RenderNode node, float distance) {
      node.setCameraDistance(distance);
   }
}
