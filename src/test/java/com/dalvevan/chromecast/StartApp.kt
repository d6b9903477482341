/*
 * Launches the app's launcher activity, then keeps launching whatever activity the current one
 * starts. Each round advances the main looper by 6 s, and the loop stops when a round starts
 * nothing. The last activity's view tree is then walked for visible text, Compose semantics
 * included, and drawn into a bitmap that is written out as a PNG.
 */
package com.dalvevan.chromecast

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog

import java.io.File
import java.time.Duration

/**
 * The README's start command (not a test): launches the manifest's launcher activity under
 * Robolectric, follows the screens that the start opens, then prints the activity showing with
 * the texts on its screen and the errors that the start logged, and saves a PNG of it to
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<ChromecastApp>()
        // The manifest must declare a launcher activity, or the !! fails.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity = launchActivity(launch)
        while (true) {
            // Six seconds of looper time per round lets timed hand-offs such as the splash's fire.
            // The loop ends when no new activity was started.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
            val next = shadowOf(app).nextStartedActivity ?: break
            println("start: ${activity.javaClass.simpleName} -> ${next.component?.shortClassName}")
            activity = launchActivity(next)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val root = activity.window.decorView
        println("showing: ${activity.javaClass.name}")
        texts(root).forEach { println("  text: $it") }
        // The screen.png system property overrides the output path.
        savePng(root, File(System.getProperty("screen.png", "target/screen.png")))
        // The errors that the start logged (the Cast framework's among them).
        ShadowLog.getLogs().filter { it.type == Log.ERROR }.forEach { println("  log: E/${it.tag}: ${it.msg}") }
    }

    private fun launchActivity(intent: Intent): Activity {
        // The intent must name an explicit component.
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * A hidden view drops its whole subtree. The Compose root is tested before ViewGroup because
     * it is also a ViewGroup, and its text lives in semantics rather than in child views.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewRootForTest -> composeTexts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The unmerged tree reports each text node on its own, with a parent's texts before its
     * children's.
     */
    private fun composeTexts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.children.flatMap { composeTexts(it) }

    private fun savePng(root: View, file: File) {
        // createBitmap rejects a zero size, so a view that was never laid out still yields a 1x1
        // image.
        val width = root.width.coerceAtLeast(1)
        val height = root.height.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        // PNG is lossless, so the quality argument has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${file.path} (${width}x$height)")
    }
}
