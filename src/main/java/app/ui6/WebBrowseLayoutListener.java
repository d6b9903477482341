/*
 * Watches layout passes of a decor view and uses changes in its visible display frame height to
 * tell the web browse screen that the soft keyboard has appeared or gone. The shared
 * DecorViewWatcher holds the view, the last recorded height and a callback whose Oooo00o field is
 * cast to WebBrowseActivity. When the height shrinks, the URL field and cancel view are updated
 * and keyboardShown is set to true. When it grows, the field loses focus and keyboardShown is set
 * to false. Either way, the activity then refreshes its views, toolbar and content.
 */
package app.ui6;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.dalvevan.chromecast.databinding.ActivityWebBrowseBinding;
import com.dalvevan.chromecast.ui.WebBrowseActivity;
import com.google.android.gms.internal.cast.OooO0Oo_2;

public final class WebBrowseLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
   public final DecorViewWatcher watcher;

   public WebBrowseLayoutListener(DecorViewWatcher watcher) {
      this.watcher = watcher;
   }

   @Override
   public final void onGlobalLayout() {
      // If decorView is null the frame stays empty, so height reads 0 for this pass.
      Rect frame = new Rect();
      DecorViewWatcher owner = this.watcher;
      View decorView = owner.decorView;
      if (decorView != null) {
         decorView.getWindowVisibleDisplayFrame(frame);
      }

      int height = frame.height();
      int lastHeight = owner.keyboardHeight;
      // A recorded height of 0 means there is no baseline yet, so the first pass only stores the
      // current height.
      if (lastHeight == 0) {
         owner.keyboardHeight = height;
      } else if (lastHeight != height) {
         // A change of more than 300 px in the visible height means the soft keyboard opened or closed
         if (lastHeight - height > 300) {
            OooO0Oo_2 callback = owner.layoutListener;
            if (callback != null) {
               int mode = WebBrowseActivity.currentMode;
               WebBrowseActivity activity = (WebBrowseActivity)callback.Oooo00o;
               ((ActivityWebBrowseBinding)activity.getBinding()).etUrl.setHint(2131952645);
               ((ActivityWebBrowseBinding)activity.getBinding()).etUrl.setGravity(19);
               ((ActivityWebBrowseBinding)activity.getBinding()).tvCancel.setVisibility(0);
               activity.keyboardShown = true;
               activity.refreshViews();
               WebBrowseActivity.updateToolbar(activity);
               activity.updateContent();
            }

            // The baseline moves only after a change past the threshold, so small changes keep
            // being measured against the old height. For example, with a baseline of 2000, a pass
            // at 1850 (a drop of 150) leaves 2000 stored; a later pass at 1200 then counts as a
            // drop of 800 and fires.
            owner.keyboardHeight = height;
         } else if (height - lastHeight > 300) {
            OooO0Oo_2 callback = owner.layoutListener;
            if (callback != null) {
               int mode = WebBrowseActivity.currentMode;
               WebBrowseActivity activity = (WebBrowseActivity)callback.Oooo00o;
               ((ActivityWebBrowseBinding)activity.getBinding()).etUrl.setHint("");
               ((ActivityWebBrowseBinding)activity.getBinding()).etUrl.setGravity(17);
               ((ActivityWebBrowseBinding)activity.getBinding()).etUrl.clearFocus();
               activity.keyboardShown = false;
               WebBrowseActivity.onKeyboardHidden(activity);
               activity.refreshViews();
               WebBrowseActivity.updateToolbar(activity);
               activity.updateContent();
            }

            owner.keyboardHeight = height;
         }

      }
   }
}
