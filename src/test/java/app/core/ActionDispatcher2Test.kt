/*
 * Exercises ActionDispatcher2, whose int kind argument picks one of many unrelated behaviours;
 * each test covers one group. The groups are menu panel callbacks, location failures, fragment
 * results, window layout listeners, response parsing, settings entry clicks, event breadcrumbs,
 * scroll stopping, path trimming, flow collection and payload construction. LayoutTracker supplies
 * the two listener methods that the kind-11 dispatcher calls by reflection. idle() drains the main
 * looper, so a test can assert once before queued work runs and once after.
 */
package app.core

import android.app.Activity
import android.app.Fragment
import android.content.Intent
import android.graphics.Path
import android.graphics.RectF
import android.os.Bundle
import android.os.Looper
import android.view.Menu
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.PopupMenu
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.ui.HomeActivity
import dralalio.launcher.util.exception.ParseServerResponseException
import dralalio.launcher.weather.location.NoLocationException
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.function.Consumer
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

/**
 * Records the activity and each listener it is given, so a test can fire a listener by hand and
 * then check that it was removed.
 */
class LayoutTracker {
    val listeners = mutableListOf<Consumer<Any>>()
    var activity: Activity? = null
    fun addWindowLayoutInfoListener(a: Activity, c: Consumer<Any>) {
        activity = a
        listeners += c
    }
    fun removeWindowLayoutInfoListener(c: Consumer<Any>) {
        listeners.remove(c)
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ActionDispatcher2Test {
    private val context = RuntimeEnvironment.getApplication()
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun menuCallbacks() {
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        val calls = mutableListOf<String>()
        val menu = PopupMenu(activity, View(activity)).menu
        val root = MenuModel(menu)
        val sub = MenuModel(menu.addSubMenu("s"), root)
        // Delegation forwards every window callback to the activity except these two, which log
        // the feature id and whether the menu is the root.
        activity.window.callback = object : Window.Callback by activity {
            // add returns true, so onMenuOpened reports the menu as handled.
            override fun onMenuOpened(f: Int, m: Menu): Boolean = calls.add("open $f ${m === root}")
            override fun onPanelClosed(f: Int, m: Menu) {
                calls += "closed $f ${m === root}"
            }
        }
        val panel = PanelState(2, root)
        // The panel list holds null and then the panel, which has feature 2 and wraps the root
        // menu.
        val delegate = PanelDelegate(activity.window, true, arrayOf(null, panel))
        val d = ActionDispatcher2(3, delegate)
        assertTrue(d.onOpenSubMenu(root))
        d.onOpenSubMenu(sub)
        ActionDispatcher2(3, PanelDelegate(activity.window, false, arrayOf())).onOpenSubMenu(root)
        // Only the first call logs anything. Opening the submenu logs nothing, and the dispatcher
        // whose delegate was built with false and no panels never reaches onMenuOpened.
        assertEquals(listOf("open 108 true"), calls)
        calls.clear()
        // Closing the root menu closes its panel without calling onPanelClosed. Closing the
        // submenu closes the panel and reports feature 2 with the root menu. The set comparison
        // accepts that close being reported more than once.
        d.onCloseMenu(root, false)
        assertFalse(panel.isOpen)
        assertEquals(listOf<String>(), calls)
        panel.isOpen = true
        d.onCloseMenu(sub, false)
        assertFalse(panel.isOpen)
        assertEquals(setOf("closed 2 true"), calls.toSet())
        calls.clear()
        delegate.closePanel(panel, true)
        // Once the delegate is destroyed, neither opening nor closing reaches the window callback.
        delegate.destroyed = true
        d.onOpenSubMenu(root)
        d.onCloseMenu(sub, false)
        assertEquals(listOf<String>(), calls)
    }

    @Test
    fun locationFailureResumesWithNoLocationException() {
        var out: Any? = null
        val cause = IOException("off")
        // For kind 2, onFailure resumes the continuation with a Failure wrapping a
        // NoLocationException whose cause is the original IOException.
        ActionDispatcher2(2, Continuation { out = it; null }).onFailure(cause)
        val e = (out as Failure).exception
        assertTrue(e is NoLocationException)
        assertSame(cause, e.cause)
    }

    @Test
    fun resultsPairWithLaunchesInOrder() {
        val got = mutableListOf<String>()
        class Frag(val who: String) : Fragment() {
            override fun onActivityResult(code: Int, result: Int, data: Intent?) {
                got += "$who $code $result"
            }
        }
        val host = FragmentResultHost(FragmentStore(mapOf("a" to Frag("a"), "b" to Frag("b"))))
        val d = ActionDispatcher2(6, host)
        // A result that arrives before any launch is recorded reaches no fragment. Results 1 to 4
        // then pair with the records by position: 1 goes to fragment a with code 10, 2 to x, which
        // the store does not hold, 3 to b with code 12, and 4 has no record.
        d.onResult(LaunchResult(1, null))
        host.launchedFragments.addAll(listOf(LaunchedFragmentRecord("a", 10), LaunchedFragmentRecord("x", 11), LaunchedFragmentRecord("b", 12)))
        for (i in 1..4) d.onResult(LaunchResult(i, null))
        assertEquals(listOf("a 10 1", "b 12 3"), got)
    }

    @Test
    fun windowLayoutListenerByReflection() {
        val tracker = LayoutTracker()
        val seen = mutableListOf<Any>()
        val home = Robolectric.buildActivity(HomeActivity::class.java).get()
        // Kind 11 takes a class loader, registers the consumer with the tracker for the given
        // activity, and returns a subscription whose dispose removes that listener.
        val sub = ActionDispatcher2(11, javaClass.classLoader)
            .addWindowLayoutListener(tracker, JvmClassRef.of(String::class.java), home, LayoutInfoConsumer { seen += it })
        assertSame(home, tracker.activity)
        tracker.listeners.single().accept("info")
        assertEquals(listOf("info"), seen)
        sub.dispose()
        assertEquals(0, tracker.listeners.size)
    }

    @Test
    fun parsesServerResponses() {
        val decoder = ResponseDecoder(Json)
        fun body(s: String) = ServerResponse(ResponseBody(s.toByteArray()))
        val file = File(context.filesDir, "r.bin")
        // Kind 4 writes the body to the given file and returns Unit. Given a directory instead,
        // the write fails, and the IOException comes back wrapped in ParseServerResponseException.
        assertEquals(Unit, ActionDispatcher2(4, file).parse(body("data"), decoder))
        assertEquals("data", file.readText())
        var e = assertThrows(ParseServerResponseException::class.java) { ActionDispatcher2(4, context.filesDir).parse(body("x"), decoder) }
        assertTrue(e.cause is IOException)
        // Kind 7 decodes the body with the given serializer. Text that is not valid JSON surfaces
        // as ParseServerResponseException with a SerializationException cause.
        assertEquals(42, ActionDispatcher2(7, Int.serializer()).parse(body("42"), decoder))
        e = assertThrows(ParseServerResponseException::class.java) { ActionDispatcher2(7, Int.serializer()).parse(body("x"), decoder) }
        assertTrue(e.cause is SerializationException)
    }

    @Test
    fun entryClicksQueueModelTasksForTheObserver() {
        val store = LiveStateStore()
        val updates = mutableListOf<StateUpdate>()
        ActionDispatcher2(store, UpdateReceiver { updates += it })
        val model = PreferenceModel(store)
        // All three entry-click kinds return false. The three clicks yield two updates, and none
        // arrives until the looper is idled.
        assertFalse(ActionDispatcher2(1, SettingsPage(model)).onEntryClick(SettingsEntry()))
        assertFalse(ActionDispatcher2(18, PreferenceHolder(model)).onEntryClick(SettingsEntry()))
        assertFalse(ActionDispatcher2(2, SettingsEntryHolder(SettingsEntry())).onEntryClick(SettingsEntry()))
        assertEquals(0, updates.size)
        idle()
        assertEquals(2, updates.size)
    }

    @Test
    fun eventsBecomeBreadcrumbs() {
        val log = File(context.filesDir, "crash.log")
        val d = ActionDispatcher2(8, null)
        // An event sent before a breadcrumb handler is registered is not logged. The event
        // carrying a NaN value is not logged either, so only the tap line reaches the file.
        d.onEvent("early", Bundle())
        val core = CrashLogCore(log)
        d.registerBreadcrumbHandler(BreadcrumbSink(core))
        d.onEvent("bad", Bundle().apply { putDouble("x", Double.NaN) })
        d.onEvent("tap", Bundle().apply { putInt("x", 1) })
        // Waits for an empty task on the crash log's worker, so the write queued before it has
        // been handled when the file is read.
        core.workerHolder.worker.submit {}.get()
        // The line is a time, a space, then a fixed prefix and the event as JSON. The time is only
        // checked to lie between 0 and 60000.
        val (time, text) = log.readText().split(" ", limit = 2)
        assertEquals("\$A\$:{\"name\":\"tap\",\"parameters\":{\"x\":1}}\n", text)
        assertTrue(time.toLong() in 0..60_000)
        assertEquals("{\"name\":\"e\",\"parameters\":{}}", ActionDispatcher2.serializeEvent("e", Bundle()))
    }

    @Test
    fun stopsScrolling() {
        val nested = NestedScrollView(context)
        // A scroll is started on each view's scroller, and stopScrolling must leave it finished:
        // kind 23 with a NestedScrollView, kind 3 with a RecyclerView.
        nested.mScroller.startScroll(0, 0, 0, 500)
        ActionDispatcher2(23, nested).stopScrolling()
        assertTrue(nested.mScroller.isFinished)
        val list = RecyclerView(context)
        list.scroller.startScroll(0, 0, 0, 500)
        ActionDispatcher2(3, list).stopScrolling()
        assertTrue(list.scroller.isFinished)
    }

    @Test
    fun trimsPathsLastToFirst() {
        // Each keyframe value has the same start and end number, so the start, end and offset stay
        // fixed. On the 200-long line, start 25 and end 75 keep 50 to 150.
        fun seg(s: Float, e: Float, o: Float, hidden: Boolean = false) =
            TrimSegment(KeyframeValue(s, s), KeyframeValue(e, e), KeyframeValue(o, o), hidden)
        fun trim(vararg segments: TrimSegment): String {
            val d = ActionDispatcher2(9, 0.toByte())
            @Suppress("UNCHECKED_CAST")
            (d.payload as ArrayList<Any>).addAll(segments)
            val path = Path().apply { moveTo(0f, 0f); lineTo(200f, 0f) }
            d.transformPath(path)
            return RectF().also { path.computeBounds(it, true) }.let { "${it.left} ${it.right}" }
        }
        assertEquals("50.0 150.0", trim(seg(25f, 75f, 0f)))
        // Segments are applied last to first. The hidden one is skipped, 50–100 keeps 100 to 200,
        // and 0–50 of that leaves 100 to 150.
        assertEquals("100.0 150.0", trim(seg(0f, 50f, 0f), seg(50f, 100f, 0f), seg(10f, 20f, 0f, true)))
        // An offset of 90 shifts the 0–50 window by a quarter, to 25–75, which gives 50 to 150.
        assertEquals("50.0 150.0", trim(seg(0f, 50f, 90f)))
    }

    @Test
    fun forwardsCollectsAndBuilds() {
        val source = SharedValueSource()
        val got = mutableListOf<Any?>()
        var end: Result<Nothing>? = null
        val d = ActionDispatcher2(12, source)
        // The collector adds each emitted value to got. The coroutine stays suspended afterwards,
        // so end is still null after the emit.
        suspend { d.collect { got += it } }.startCoroutine(kotlin.coroutines.Continuation(EmptyCoroutineContext) { end = it })
        source.emit("v")
        assertEquals(listOf("v"), got)
        assertNull(end)

        // Kind 13 builds a component bound to the module's context.
        val c = ActionDispatcher2(13, ContextModule(context)).get() as ContextBoundComponent
        assertSame(context, c.context)

        // The one-argument int constructor gives kind 24 and an int array of that size, filled
        // with zeros.
        val zeros = ActionDispatcher2(3)
        assertEquals(24, zeros.kind)
        assertArrayEquals(IntArray(3), (zeros.payload as IntArrayHolder).values)
        // With a byte argument, kinds 14, 21 and 5 create a ConcurrentHashMap, a HashSet and an
        // ArrayList as payload. The trim test's kind 9 also gets a list, which it fills with
        // segments.
        assertTrue(ActionDispatcher2(14, 0.toByte()).payload is ConcurrentHashMap<*, *>)
        assertTrue(ActionDispatcher2(21, 0.toByte()).payload is HashSet<*>)
        assertTrue(ActionDispatcher2(5, 0.toByte()).payload is ArrayList<*>)
        val edit = EditText(context)
        // Building from an EditText sets kind 15 and wraps that same view in an EditTextHelper.
        val helper = ActionDispatcher2(edit)
        assertEquals(15, helper.kind)
        assertSame(edit, (helper.payload as EditTextHelper).editText)
    }
}
