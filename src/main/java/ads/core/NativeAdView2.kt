/*
 * Frame layout that hosts a native ad. It keeps an inner full-size content layout as a permanent
 * topmost child and hands it, with itself, to an ew1 container. Asset views are stored in and read
 * from that container under fixed string keys. Touch interception only passes events along and
 * never claims them.
 */
package ads.core

import dramerex.ew1
import dramerex.go
import dramerex.wf0
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import java.lang.ref.WeakReference

public abstract class NativeAdView2 : FrameLayout {
  public val nativeAdViewContainer: ew1
  private val contentLayout: FrameLayout

  public constructor(activity: ComponentActivity?) : super(activity) {
    val layout =
      FrameLayout(activity).apply {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
      }
    addView(layout)
    contentLayout = layout
    nativeAdViewContainer = ew1(this, contentLayout)
  }

  public constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    val layout =
      FrameLayout(context).apply {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
      }
    addView(layout)
    contentLayout = layout
    nativeAdViewContainer = ew1(this, contentLayout)
  }

  // The content layout always stays on top of any other child.
  final override fun addView(view: View?, index: Int, params: ViewGroup.LayoutParams?) {
    super.addView(view, index, params)
    super.bringChildToFront(contentLayout)
  }

  /**
   * Any other child brought forward is followed by the content layout so it stays on top; bringing
   * the content layout itself needs just one call.
   */
  final override fun bringChildToFront(view: View?) {
    super.bringChildToFront(view)
    if (contentLayout != view) {
      super.bringChildToFront(contentLayout)
    }
  }

  public var adChoicesView: AdLayout?
    set(value) {
      nativeAdViewContainer.a(value, "3011")
    }
    get() {
      // Safe cast: a stored view that isn't an AdLayout reads back as null.
      return nativeAdViewContainer.b("3011") as? AdLayout
    }

  public var callToActionView: View?
    set(value) {
      nativeAdViewContainer.a(value, "3002")
    }
    get() {
      return nativeAdViewContainer.b("3002")
    }

  public var headlineView: View?
    set(value) {
      nativeAdViewContainer.a(value, "3001")
    }
    get() {
      return nativeAdViewContainer.b("3001")
    }

  public var iconView: View?
    set(value) {
      nativeAdViewContainer.a(value, "3003")
    }
    get() {
      return nativeAdViewContainer.b("3003")
    }

  public var starRatingView: View?
    set(value) {
      nativeAdViewContainer.a(value, "3009")
    }
    get() {
      return nativeAdViewContainer.b("3009")
    }

  /**
   * Always returns false, so touches still reach children; the work happens while holding the
   * container's lock.
   */
  final override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
    synchronized(nativeAdViewContainer) {
      // If the container's d flag is set, or no ad or touch data exists, the event is ignored.
      if (nativeAdViewContainer.d.get()) {
        return false
      }
      val ad = nativeAdViewContainer.i ?: return false
      val touchDataInternal = ad.OooO0OO_4 ?: return false
      if (ad.OooO0oo.a("gads:report_touch_event_on_intercept_touch:enabled", false, go.b) as Boolean) {
        touchDataInternal.a(nativeAdViewContainer.b, ev)
      }

      val currentAd = nativeAdViewContainer.i ?: return false
      // This flag defaults to true, the one above to false; the ad is read again here, so a
      // cleared ad ends the method.
      if (currentAd.OooO0oo.a("gads:native_ad_view:on_intercept_touch_event:enabled", true, go.b) as Boolean) {
        (nativeAdViewContainer.i?.OooO as wf0?)?.a(ev)
        if (touchDataInternal.e() != 0) {
          // The weak reference lets this view be collected even while the touch data holds it.
          touchDataInternal.f = WeakReference(this@NativeAdView2)
          nativeAdViewContainer.g?.onTouchEvent(ev)
        }
      }
    }
    return false
  }

  final override fun removeAllViews() {
    super.removeAllViews()
    // Re-adds the content layout at once, so clearing children never leaves the view without it.
    super.addView(contentLayout)
  }

  final override fun removeView(view: View?) {
    // The content layout can't be removed this way; the call is silently ignored.
    if (contentLayout == view) return
    super.removeView(view)
  }
}
