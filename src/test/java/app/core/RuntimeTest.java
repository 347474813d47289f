/*
 * Robolectric tests for small runtime helpers, each checked on its own. They cover atomic field
 * swaps on future state, a lazily computed storage path, a flow wrapper's fusion rules, dispatch
 * and cancellation handles, a disk journal, a lazily created JSON adapter, a deferred failure
 * value and request construction. Most tests record side effects in the shared calls list and
 * assert on its contents or size. The list is a Vector so that a background task can append to it.
 */
package app.core;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;

import android.graphics.Matrix;

import androidx.window.core.WindowStrictModeException;

import com.google.gson.reflect.TypeToken;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;

import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RuntimeTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    final List<Object> calls = new Vector<>();

    @Test
    public void unsafeAtomicHelper() {
        AtomicHelper helper = new UnsafeAtomicHelper();
        FutureState future = new FutureState();
        Listener listener = new Listener();
        Waiter waiter = new Waiter();
        // The fields are set directly, so each getAndSet call can be seen to return the stored
        // object once and TOMBSTONE after that.
        future.VZgV5oPl2r7ak = listener;
        future.MLYIDMMP59k3PePjlkCewdT33xh = waiter;
        assertSame(listener, helper.getAndSetListeners(future));
        assertSame(Listener.TOMBSTONE, helper.getAndSetListeners(future));
        assertSame(waiter, helper.getAndSetWaiters(future));
        assertSame(Waiter.TOMBSTONE, helper.getAndSetWaiters(future));
        assertTrue(helper.compareAndSetValue(future, null, "v"));
        assertEquals("v", future.Th6OtiuHMSL7kJTgPd);
        helper.putThread(waiter, Thread.currentThread());
        helper.putNext(waiter, waiter);
        assertSame(Thread.currentThread(), waiter.bYFjnjwelhhEzPE0E);
        assertSame(waiter, waiter.zal0OpGM81m9pUFQ50K6LMSLVqd);
    }

    @Test
    public void storagePathAndSafeLazy() {
        // The supplier appends to calls on every run, so the single entry asserted below shows the
        // path was computed once. The dot segment and the doubled slash are expected to be
        // normalised away.
        FileStorage storage = new FileStorage(() -> calls.add(1) ? PathFactory.fromString("/d/./x//s.pb", false) : null);
        SafeLazy lazy = storage.canonicalPath;
        assertEquals("Lazy value not initialized yet.", lazy.toString());
        Object path = lazy.getValue();
        assertSame(path, lazy.getValue());
        assertEquals(1, calls.size());
        assertNull(lazy.initializer);
        assertEquals("/d/x/s.pb", lazy.toString());
        // Running the producer must remove the registered path, leaving activeFiles empty.
        FileStorage.activeFiles.add("/d/x/s.pb");
        assertSame(UnitResult.INSTANCE, new StoragePathProducer(storage, 1).invoke());
        assertTrue(FileStorage.activeFiles.isEmpty());
        SafeLazy relative = new FileStorage(() -> PathFactory.fromString("s.pb", false)).canonicalPath;
        assertTrue(assertThrows(IllegalStateException.class, relative::getValue).getMessage().endsWith("got s.pb"));
        SafeLazy[] nested = new SafeLazy[1];
        // The first run re-enters getValue. With calls at size 2 it builds "outer " plus an inner
        // read, and that inner run sees size 3 and yields "inner". Expecting "inner" shows that
        // the value from the inner run is the one kept.
        nested[0] = new SafeLazy(() -> calls.add(2) && calls.size() == 2 ? "outer " + nested[0].getValue() : "inner");
        assertEquals("inner", nested[0].getValue());
    }

    @Test
    public void delegatingFlow() {
        DelegatingFlow flow = new DelegatingFlow(new MutableValueFlow("v"));
        assertSame(CoroutineSingletons.SUSPENDED, flow.collect(calls::add, null));
        assertEquals(List.of("v"), calls);
        assertEquals("v", flow.getValue());
        // fuse returns the same flow for 0 or -2, and a plain value flow for 2 when the third
        // argument is 2. It wraps the flow in a FlowFusion for -1, or for 0 when the third
        // argument is 1.
        assertSame(flow, flow.fuse(null, 0, 2));
        assertSame(flow, flow.fuse(null, -2, 2));
        assertEquals("v", flow.fuse(null, 2, 2).getValue());
        assertTrue(flow.fuse(null, -1, 2) instanceof FlowFusion);
        assertTrue(flow.fuse(null, 0, 1) instanceof FlowFusion);
    }

    @Test
    public void dispatchHandlesAndSuppliers() throws Exception {
        DispatchOwner owner = new DispatchOwner();
        DeferredDispatch task = new DeferredDispatch(owner, 0);
        CompletableFuture<Object> got = new CompletableFuture<>();
        // The target and argument are assigned after the task is built, so "late" reaching the
        // future shows run reads them from the owner at call time.
        owner.dispatchTarget = (ContinuationInterface) got::complete;
        owner.dispatchArgument = "late";
        task.run();
        assertEquals("late", got.get(5, SECONDS));

        // The calls handshake makes dispose happen while the task is running. The task adds 0,
        // spins until the test adds 1, then records its interrupt flag. Expecting false means
        // dispose cancels the future without interrupting the running thread.
        ScheduledFuture<?> running = Dispatchers.IO.executor.schedule(() -> {
            calls.add(0);
            while (calls.size() < 2) Thread.onSpinWait();
            calls.add(Thread.interrupted());
        }, 0, SECONDS);
        while (calls.isEmpty()) Thread.onSpinWait();
        new DisposableFutureHandle(running).dispose();
        calls.add(1);
        while (calls.size() < 3) Thread.onSpinWait();
        assertTrue(running.isCancelled());
        assertEquals(false, calls.get(2));

        assertThrows(NullPointerException.class, () -> InstanceSupplier.of(null));
        assertEquals("x", InstanceSupplier.of("x").get());
        class Owner implements StoreOwner, DefaultExtrasProvider {
            public Object getStore() { return "store"; }
            public Object getDefaultExtras() { return "extras"; }
        }
        SafeLazy source = new SafeLazy(Owner::new);
        assertEquals("store", new ValueSupplier(source, 0).invoke());
        assertEquals("extras", new ValueSupplier(source, 1).invoke());
        assertSame(EmptyExtras.INSTANCE, new ValueSupplier(new SafeLazy(() -> (StoreOwner) () -> "s"), 1).invoke());
    }

    @Test
    public void diskJournalWriter() throws Exception {
        String small = KeyUtil.sanitize("Small"), big = KeyUtil.sanitize("Big");
        File file = dir.newFile();
        // After removing the 5-byte entry, trimFailed stays set. Removing the 20000000-byte entry
        // clears it and brings size to 0. The flushed file then ends with the small key and a
        // REMOVE line for the big one.
        Files.writeString(file.toPath(), "CLEAN " + small + " 5\nCLEAN " + big + " 20000000\n");
        DiskJournalWriter writer = new DiskJournalWriter(file);
        writer.journal.trimFailed = true;
        writer.remove(new Record("Small"));
        assertTrue(writer.journal.trimFailed);
        writer.remove(new Record("Big"));
        assertFalse(writer.journal.trimFailed);
        assertEquals(0, writer.journal.size);
        writer.flush();
        assertTrue(Files.readString(file.toPath()).endsWith(small + "\nREMOVE " + big + "\n"));
        writer.close();
        File fresh = new File(dir.getRoot(), "fresh");
        writer = new DiskJournalWriter(fresh);
        writer.remove(new Record("Small"));
        writer.close();
        // On a journal file that did not exist, removing an unknown record leaves only the header
        // line.
        assertEquals("journal 1\n", Files.readString(fresh.toPath()));
    }

    @Test
    public void lazyTypeAdapter() {
        AdapterFactory factory = (context, type) -> {
            calls.add(type.getRawType());
            return new JsonAdapter() {
                public Object read(JsonInput reader) { return "delegate"; }
            };
        };
        TypeToken<String> type = TypeToken.get(String.class);
        // With the second flag true, a JSON null reads as null without calling the factory.
        // Otherwise the factory is called once and its adapter is reused for later reads. A
        // non-null token uses the delegate even with the flag set.
        assertNull(new LazyTypeAdapter(null, true, false, factory, type).read(new JsonInput(new StringReader("null"))));
        assertTrue(calls.isEmpty());
        LazyTypeAdapter adapter = new LazyTypeAdapter(null, false, false, factory, type);
        assertEquals("delegate", adapter.read(new JsonInput(new StringReader("null"))));
        assertEquals("delegate", adapter.read(new JsonInput(new StringReader("null"))));
        assertEquals(List.of(String.class), calls);
        assertEquals("delegate", new LazyTypeAdapter(null, true, false, factory, type).read(new JsonInput(new StringReader("\"x\""))));
    }

    @Test
    public void failureWithStackTrace() {
        // The second argument decides what compute does after a failed filter. For 0 it throws
        // WindowStrictModeException carrying the reason and the value, for 1 it returns null, and
        // for 3 it throws IllegalStateException.
        ResultKt passing = new FailureWithStackTrace("v", 0, null);
        assertSame(passing, passing.filter("never", v -> true));
        assertEquals("v", passing.compute());
        ResultKt failed = passing.filter("too short", v -> false);
        assertSame(failed, failed.filter("other", v -> false));
        WindowStrictModeException e = assertThrows(WindowStrictModeException.class, failed::compute);
        assertEquals("too short value: v", e.getMessage());
        // The captured trace starts in this test class rather than inside the helper.
        assertEquals(RuntimeTest.class.getName(), e.getStackTrace()[0].getClassName());
        assertNull(new FailureWithStackTrace("v", 1, null).filter("r", v -> false).compute());
        assertThrows(IllegalStateException.class, new FailureWithStackTrace("v", 3, null).filter("r", v -> false)::compute);
    }

    @Test
    public void scaleRequestAndSchedule() {
        Transform transform = new Transform();
        assertSame(UnitResult.INSTANCE, new ScaleFunction(10).invoke(transform));
        float[] values = new float[9];
        transform.matrix.getValues(values);
        assertEquals(1.1f, values[Matrix.MSCALE_X], 1e-6f);

        RequestFactory factory = new RequestFactory(new Channel(), new Settings());
        // With a last argument of 8, the hostname comes from the URL and the raw path is kept.
        // With 16, the given host is used and the raw path is null.
        Request derived = RequestFactory.createRequest(factory, "https://a.example/v", null, 443, "b.example", "/r", null, 8);
        assertEquals("a.example", derived.hostname);
        assertEquals("/r", derived.rawPath);
        Request given = RequestFactory.createRequest(factory, "https://a.example/v", null, 443, "b.example", "/r", null, 16);
        assertEquals("b.example", given.hostname);
        assertNull(given.rawPath);

        assertSame(ScheduleMode.NONE, SchedulePolicy.DEFAULT.mode);
    }
}
