/*
 * Shared test helpers. StubServer runs a Python weather server on a free port and publishes its
 * URL in a system property. pauseFrames and waitUntil control how Robolectric's main looper and
 * frames advance. The other functions read and drive the screen: semanticsNodes flattens the
 * semantics trees of every shown Compose root, and screenTexts, clickText and typeText build on
 * it, so they only see views currently shown. Tests start the server before building activities,
 * call pauseFrames before each activity, and then alternate actions with waitUntil.
 */
package lanlarel.forecast.weather.simple

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString

import java.io.File
import java.net.ServerSocket
import java.net.Socket

import android.os.Looper

import java.time.Duration

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * Starts the stand-in weather server of stubs/ on a free local port and points the app's
 * "weather.server" setting at it.
 */
object StubServer {
    /**
     * Non-null while a server runs. start() returns early while it is alive, and only stop()
     * clears it.
     */
    private var process: Process? = null
    var port = 0
        private set

    fun start() {
        if (process?.isAlive == true) return
        // Binding port 0 lets the OS pick a free port. The socket is closed at once so the Python
        // process can bind that port.
        port = ServerSocket(0).use { it.localPort }
        process = ProcessBuilder("python3", "stubs/weather_stub.py", port.toString())
            .directory(File(System.getProperty("user.dir")))
            .redirectErrorStream(true)
            .redirectOutput(File("target/weather_stub.log"))
            .start()
        // Polls up to 100 times at 100 ms, about ten seconds, until the port accepts a connection.
        // The property is set only then, so the app is given a URL only once something listens
        // there.
        repeat(100) {
            if (runCatching { Socket("127.0.0.1", port).close() }.isSuccess) {
                System.setProperty("weather.server", "http://127.0.0.1:$port")
                return
            }
            Thread.sleep(100)
        }
        // Reached when no connection succeeded within the polling window.
        error("stand-in server did not start")
    }

    fun stop() {
        process?.destroy()
        // Waits for the process to exit, so the next start() finds no live process and picks a new
        // port.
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
    // Robolectric drops the main looper's messages after each test, which can leave Compose's UI
    // dispatchers sure that a frame is already scheduled (nothing recomposes in a later test) and
    // Material's SnackbarManager waiting on an earlier test's snackbar: clear both.
    listOf(AndroidUiDispatcher.Main, AndroidUiDispatcher.CurrentThread).map { it[ContinuationInterceptor] as AndroidUiDispatcher }.toSet().forEach { d ->
        listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").forEach { AndroidUiDispatcher::class.java.getDeclaredField(it).apply { isAccessible = true }.setBoolean(d, false) }
        d.dispatch(EmptyCoroutineContext, Runnable {})
    }
    Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager").apply { isAccessible = true }.set(null, null)
}

/** Runs the main looper frame by frame until [condition] holds, letting background work finish. */
fun waitUntil(timeoutMs: Long = 20000, condition: () -> Boolean) {
    // The deadline is in wall-clock time. Each pass advances Robolectric's clock by one 16 ms
    // frame, then sleeps 20 ms of real time so background threads, such as network and database
    // work, can finish.
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        if (condition()) return
        Thread.sleep(20)
    }
    // A last check after the deadline. Failure throws IllegalStateException, which callers catch
    // with runCatching when they use waitUntil only as a fixed pause.
    check(condition()) { "condition not met in ${timeoutMs}ms" }
}

/** The Compose semantics nodes the activity shows, laid out first (Robolectric draws no frames). */
@OptIn(ExperimentalComposeUiApi::class)
fun semanticsNodes(activity: Activity): List<SemanticsNode> {
    val nodes = mutableListOf<SemanticsNode>()
    // Depth first, parent before children, so callers taking first() get the outermost match.
    fun add(node: SemanticsNode) { nodes += node; node.children.forEach(::add) }
    fun walk(view: View) {
        // Hidden views are skipped with their whole subtree, so content not currently shown adds
        // no nodes or texts.
        if (!view.isShown) return
        // Lays out the Compose root before reading it, then takes the unmerged tree. In that tree
        // each text keeps its own node, so clicks are found by climbing to parents.
        if (view is ViewRootForTest) { view.measureAndLayoutForTest(); add(view.semanticsOwner.unmergedRootSemanticsNode) }
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(activity.window.decorView)
    return nodes
}

/**
 * Joins a node's text parts with ", ". A node without Text gives an empty string, which no
 * non-empty prefix matches.
 */
fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }.orEmpty()

/** Every text the activity shows: TextViews and the texts of its Compose views. */
fun screenTexts(activity: Activity): List<String> {
    val texts = mutableListOf<String>()
    fun walk(view: View) {
        if (!view.isShown) return
        // Blank TextViews are left out. View texts come first in tree order, then Compose texts
        // are appended, and duplicates are kept.
        if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(activity.window.decorView)
    semanticsNodes(activity).forEach { node ->
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
        // Also records a text field's content, so typed input appears among the texts.
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { texts += it.text }
    }
    return texts
}

/** Clicks the Compose node whose text starts with [prefix], or its nearest clickable parent. */
fun clickText(activity: Activity, prefix: String) {
    // first() throws NoSuchElementException when nothing matches, so callers wait for the text
    // first.
    var node: SemanticsNode? = semanticsNodes(activity).first { it.text().startsWith(prefix) }
    // Climbs to the nearest ancestor with OnClick, since the node holding the text need not carry
    // the action itself.
    while (node != null && !node.config.contains(SemanticsActions.OnClick)) node = node.parent
    node!!.config[SemanticsActions.OnClick].action!!.invoke()
}

/** Types [value] into the first Compose text field shown. */
fun typeText(activity: Activity, value: String) {
    // Waits until a field accepting SetText is composed. SetText replaces the field's content
    // rather than appending, so repeated calls act as new searches.
    waitUntil { semanticsNodes(activity).any { it.config.contains(SemanticsActions.SetText) } }
    semanticsNodes(activity).first { it.config.contains(SemanticsActions.SetText) }
        .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
}
