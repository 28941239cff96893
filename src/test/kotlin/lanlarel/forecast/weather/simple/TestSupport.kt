package lanlarel.forecast.weather.simple

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

import java.io.File
import java.net.ServerSocket
import java.net.Socket

import android.os.Looper

import java.time.Duration

import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * Starts the stand-in weather server of stubs/ on a free local port and points the app's
 * "weather.server" setting at it.
 */
object StubServer {
    private var process: Process? = null
    var port = 0
        private set

    fun start() {
        if (process?.isAlive == true) return
        port = ServerSocket(0).use { it.localPort }
        process = ProcessBuilder("python3", "stubs/weather_stub.py", port.toString())
            .directory(File(System.getProperty("user.dir")))
            .redirectErrorStream(true)
            .redirectOutput(File("target/weather_stub.log"))
            .start()
        repeat(100) {
            if (runCatching { Socket("127.0.0.1", port).close() }.isSuccess) {
                System.setProperty("weather.server", "http://127.0.0.1:$port")
                return
            }
            Thread.sleep(100)
        }
        error("stand-in server did not start")
    }

    fun stop() {
        process?.destroy()
        process?.waitFor()
        process = null
    }
}

/**
 * Frames run only as the clock advances, one each 16 ms, so that the app's endless animations
 * (shimmer, progress) don't keep the looper busy forever. Call before starting an activity.
 */
fun pauseFrames() {
    ShadowChoreographer.setPaused(true)
    ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
}

/** Runs the main looper frame by frame until [condition] holds, letting background work finish. */
fun waitUntil(timeoutMs: Long = 20000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        if (condition()) return
        Thread.sleep(20)
    }
    check(condition()) { "condition not met in ${timeoutMs}ms" }
}

/** Every text the activity shows: TextViews and the texts of its Compose views. */
fun screenTexts(activity: Activity): List<String> {
    val texts = mutableListOf<String>()
    fun walk(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
        if (view is ViewRootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode, texts)
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(activity.window.decorView)
    return texts
}

private fun collect(node: SemanticsNode, texts: MutableList<String>) {
    node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
    node.config.getOrNull(SemanticsProperties.EditableText)?.let { texts += it.text }
    node.children.forEach { collect(it, texts) }
}
