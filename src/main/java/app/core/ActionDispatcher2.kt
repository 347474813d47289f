/*
 * Implements many unrelated callback interfaces in one class, each reading the untyped payload as
 * whatever object that role needs. The constructor fixes kind and usually payload; parse,
 * onEntryClick and stopScrolling branch on kind, while the other methods only cast payload.
 * Because every method casts payload itself, an instance must be built with the payload that
 * matches the interface it is used through, or the call fails with a ClassCastException.
 * registerBreadcrumbHandler replaces payload at runtime, and onEvent later reads it back. The
 * StateStore constructor also subscribes an observer so that updates reach forwardUpdate.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.graphics.Path
import android.os.Bundle
import android.util.Log
import android.view.Window
import android.widget.EditText

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import dralalio.launcher.ui.HomeActivity
import dralalio.launcher.util.exception.ParseServerResponseException
import dralalio.launcher.weather.location.NoLocationException

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException

import org.json.JSONException
import org.json.JSONObject

// Shared callback implementation; which behaviour applies is selected by [kind].
class ActionDispatcher2 : EntryClickListener, UpdateListener, ResponseParser, MenuCallback, BreadcrumbRegistry, EventReceiver, ResultCallback, ValueProvider, FailureListener {
    /**
     * Fixed at construction; only parse, onEntryClick and stopScrolling read it, and all other
     * behaviour is chosen by payload's type alone.
     */
    @JvmField
    val kind: Int

    /**
     * Stays null unless a constructor or registerBreadcrumbHandler sets it.
     */
    @JvmField
    var payload: Any? = null

    /**
     * The Char argument only tells this overload apart; payload stays null.
     */
    constructor(c: Char, i: Int) {
        this.kind = i
    }

    /**
     * Always uses kind 24, with a zero-filled IntArray of length i; a negative i throws
     * NegativeArraySizeException.
     */
    constructor(i: Int) {
        this.kind = 24
        this.payload = IntArrayHolder.of(IntArray(i))
    }

    /**
     * The Byte argument only tells this overload apart; kind 14 gets a ConcurrentHashMap with
     * initial capacity 16, kind 21 a HashSet, and any other kind, 24 included, an ArrayList.
     */
    constructor(i: Int, b: Byte) {
        this.kind = i
        when (i) {
            14 -> this.payload = ConcurrentHashMap<Any, Any>(16)
            21 -> this.payload = HashSet<Any>()
            else -> this.payload = ArrayList<Any>()
        }
    }

    constructor(i: Int, obj: Any?) {
        this.kind = i
        this.payload = obj
    }

    constructor(editText: EditText) {
        this.kind = 15
        this.payload = EditTextHelper(editText)
    }

    /**
     * The store must be a LiveStateStore or the cast throws; observeForever keeps the observer
     * attached regardless of any lifecycle until it is removed.
     */
    constructor(store: StateStore, callback: UpdateReceiver) {
        this.kind = 0
        this.payload = callback
        val observer = StoreObserver(0, this)
        (store as LiveStateStore).liveData.observeForever(observer)
    }

    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        val delegate = this.payload as PanelDelegate
        // Acts only for a root menu when the delegate has an action bar, and skips the callback if
        // the window has none or the delegate is destroyed; it returns true in every case.
        if (menu === menu.rootMenu() && delegate.hasActionBar) {
            val callback: Window.Callback? = delegate.window.callback
            if (callback != null && !delegate.destroyed) {
                callback.onMenuOpened(108, menu)
            }
        }
        return true
    }

    override fun onFailure(error: Exception) {
        val continuation = this.payload as Continuation
        // The original error becomes the cause, so the resumed caller sees a NoLocationException.
        val exception = NoLocationException(null, error, 1)
        continuation.resumeWith(Failure(exception))
    }

    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        val delegate = this.payload as PanelDelegate
        val rootMenu = menu.rootMenu()
        // Compares by identity, so a menu counts as a submenu only when its root is a different
        // object.
        val isSubMenu = rootMenu !== menu
        var targetMenu = menu
        if (isSubMenu) {
            targetMenu = rootMenu
        }
        val panels = delegate.panels
        // A null panel array is treated as empty, so no panel matches and nothing is closed.
        val length = if (panels != null) panels.size else 0
        var panel: PanelState? = null
        // The first panel whose menu is the same object as targetMenu wins; null slots are
        // skipped.
        for (i in 0 until length) {
            val candidate = panels[i]
            if (candidate != null && candidate.menu === targetMenu) {
                panel = candidate
                break
            }
        }
        if (panel != null) {
            if (isSubMenu) {
                // For a submenu, report the close against the root menu and always close the panel
                // fully, whatever allMenusAreClosing says; the return skips the close below.
                delegate.callOnPanelClosed(panel.featureId, panel, rootMenu)
                delegate.closePanel(panel, true)
                return
            }
            delegate.closePanel(panel, allMenusAreClosing)
        }
    }

    /**
     * Payload must be the UpdateReceiver stored by the StateStore constructor.
     */
    fun forwardUpdate(update: StateUpdate) {
        (this.payload as UpdateReceiver).receive(update)
    }

    /**
     * Overwrites whatever payload held before; onEvent reads this handler back and does nothing
     * while it is null.
     */
    override fun registerBreadcrumbHandler(handler: BreadcrumbSink?) {
        this.payload = handler
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
    }

    /**
     * The Nothing return type means this can only end by throwing, for example on cancellation.
     */
    suspend fun collect(collector: ValueCollector): Nothing {
        (this.payload as SharedValueSource).collect(collector)
    }

    override fun onResult(result: Any?) {
        val launchResult = result as LaunchResult
        val resultHost = this.payload as FragmentResultHost
        // pollFirst removes the oldest launch record; if none is queued, or the fragment can no
        // longer be found by who, the result is dropped.
        val record = resultHost.launchedFragments.pollFirst() as LaunchedFragmentRecord?
        if (record != null) {
            val who: String = record.who
            val requestCode: Int = record.requestCode
            val fragment = resultHost.fragmentStore.findByWho(who)
            if (fragment != null) {
                fragment.onActivityResult(requestCode, launchResult.resultCode, launchResult.data)
            }
        }
    }

    /**
     * Reflectively registers a dynamic Consumer proxy, loaded through the payload ClassLoader, on
     * obj. The returned subscription keeps the remove method, obj and this same proxy instance, so
     * unregistering uses the identical listener. Reflection exceptions propagate to the caller.
     */
    fun addWindowLayoutListener(obj: Any, layoutInfoType: JvmClassRef, homeActivity: HomeActivity, consumer: LayoutInfoConsumer): ListenerSubscription {
        val invocationHandler = ConsumerInvocationHandler(layoutInfoType, consumer)
        val classLoader = this.payload as ClassLoader
        val newProxyInstance = Proxy.newProxyInstance(classLoader, arrayOf(classLoader.loadClass("java.util.function.Consumer")), invocationHandler)
        val cls: Class<*> = obj.javaClass
        val loadClass: Class<*> = classLoader.loadClass("java.util.function.Consumer")
        cls.getMethod("addWindowLayoutInfoListener", Activity::class.java, loadClass).invoke(obj, homeActivity, newProxyInstance)
        val method: Method = obj.javaClass.getMethod("removeWindowLayoutInfoListener", classLoader.loadClass("java.util.function.Consumer"))
        return ListenerSubscription(method, obj, newProxyInstance)
    }

    /**
     * Builds a new component on every call; the payload's context must be a Context.
     */
    override fun get(): Any {
        val context = (this.payload as ContextModule).context as Context
        val config = ComponentConfig(5)
        val binding = ComponentBinding(4)
        return ContextBoundComponent(context, config, binding, 4)
    }

    @Throws(ParseServerResponseException::class)
    override fun parse(response: ServerResponse, decoder: ResponseDecoder): Any? {
        // Kind 4 streams the body into the payload File and returns Unit; every other kind reads
        // the body as text and decodes it with the payload KSerializer.
        return when (this.kind) {
            4 -> {
                try {
                    val stream: InputStream = response.body.source().inputStream()
                    // use closes the output stream even when copying fails; FileOutputStream
                    // replaces any existing file content.
                    FileOutputStream(this.payload as File).use { fileOutputStream ->
                        stream.copyTo(fileOutputStream)
                    }
                } catch (e: IOException) {
                    // Wrapping the IOException lets callers handle one exception type for both
                    // branches.
                    throw ParseServerResponseException("failed to save response to file", e)
                }
                Unit
            }
            else -> {
                val s = ResponseBodies.readText(response)
                try {
                    decoder.decode(s, this.payload as KSerializer<*>)
                } catch (e: SerializationException) {
                    throw ParseServerResponseException(null, e)
                }
            }
        }
    }

    override fun onEntryClick(entry: SettingsEntry): Boolean {
        // Kinds 1 and 18 enqueue a PreferenceModelTask with 3 or 5 on the model's store; every
        // branch returns false.
        return when (this.kind) {
            1 -> {
                val model = (this.payload as SettingsPage).model
                val store = model.store
                val task = PreferenceModelTask(model, 3)
                (store as LiveStateStore).enqueue(task)
                false
            }
            18 -> {
                val model = (this.payload as PreferenceHolder).model as PreferenceModel
                val store = model.store
                val task = PreferenceModelTask(model, 5)
                (store as LiveStateStore).enqueue(task)
                false
            }
            else -> {
                (this.payload as SettingsEntryHolder).entry
                false
            }
        }
    }

    override fun onEvent(name: String, bundle: Bundle) {
        val handler = this.payload as BreadcrumbSink?
        if (handler != null) {
            // If serializing the bundle throws JSONException, this event is dropped without any
            // log write.
            try {
                // For example, an event "open" with an empty bundle gives the $A$: prefix followed
                // by JSON with name "open" and an empty parameters object.
                val message = "\$A\$:" + serializeEvent(name, bundle)
                val crashlyticsController = handler.core
                // The timestamp is in milliseconds since the controller's startTime, not
                // wall-clock time.
                val currentTimeMillis = System.currentTimeMillis() - crashlyticsController.startTime
                (crashlyticsController.workerHolder.worker as TaskWorker)
                    .submit(LogWriteTask(crashlyticsController, currentTimeMillis, message, 0))
            } catch (unused: JSONException) {
            }
        }
    }

    fun stopScrolling() {
        // Kind 23 aborts the NestedScrollView's scroller; any other kind casts payload to
        // RecyclerView.
        when (this.kind) {
            23 -> (this.payload as NestedScrollView).mScroller.abortAnimation()
            else -> (this.payload as RecyclerView).stopScroll()
        }
    }

    fun transformPath(path: Path) {
        val arrayList = this.payload as ArrayList<*>
        // Walks segments from last to first, skipping null and hidden ones; start 25, end 75 and
        // offset 90 become 0.25, 0.75 and 0.25.
        for (index in arrayList.size - 1 downTo 0) {
            val segment = arrayList[index] as TrimSegment?
            if (segment != null && !segment.hidden) {
                val start = segment.start.currentValue() / 100.0f
                val end = segment.end.currentValue() / 100.0f
                PathTrimUtils.applyTrim(path, start, end, segment.offset.currentValue() / 360.0f)
            }
        }
    }

    companion object {
        // Builds {"name": ..., "parameters": {...}} from the event name and its bundle.
        @JvmStatic
        @Throws(JSONException::class)
        fun serializeEvent(name: String, bundle: Bundle): String {
            val event = JSONObject()
            val parameters = JSONObject()
            // Bundle values are stored as they are; in org.json, a null value removes that key
            // instead of storing null.
            for (key in bundle.keySet()) {
                parameters.put(key, bundle.get(key))
            }
            event.put("name", name)
            event.put("parameters", parameters)
            return event.toString()
        }
    }
}
