package callbacks

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

/** Makes each placeholder view inside [wrapper] pulse while its content loads. */
class InitializeChild(private val wrapper: View) : (View) -> Unit {
    override fun invoke(view: View) {
        if (view === wrapper) return
        view.startAnimation(AlphaAnimation(1f, 0.4f).apply {
            duration = 800
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        })
    }
}
