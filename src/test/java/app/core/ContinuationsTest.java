/*
 * Checks suspending helpers that return SUSPENDED at once and later resume a continuation. Each
 * test passes a Done continuation, which completes a future with whatever it is resumed with.
 * Reading the result idles the main looper and then waits on that future, so resumptions posted to
 * the main thread or made on other threads are both seen. Results arrive either plain, wrapped in
 * ResultWrapper or as a Failure holding the exception.
 */
package app.core;

import static app.core.CoroutineSingletons.SUSPENDED;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.*;
import android.content.*;
import android.database.SQLException;
import android.os.Looper;

import dralalio.launcher.backup.widgets.*;
import dralalio.launcher.theming.ThemeSettings;

import java.io.*;
import java.util.*;
import java.util.concurrent.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ContinuationsTest {
    /**
     * A null completion makes this the end of the continuation chain, so the value passed to
     * invokeSuspend is the final result.
     */
    static class Done extends ContinuationBase {
        final CompletableFuture<Object> outcome = new CompletableFuture<>();

        Done() {
            super(null);
        }

        @Override
        public Object invokeSuspend(Object result) {
            outcome.complete(result);
            return result;
        }

        Object get() throws Exception {
            // The main looper is idled first, because a resumption posted there would otherwise
            // never run while the test thread blocks; the timeout stops a lost resumption from
            // hanging the build.
            shadowOf(Looper.getMainLooper()).idle();
            return outcome.get(30, TimeUnit.SECONDS);
        }

        Object wrapped() throws Exception {
            return ((ResultWrapper) get()).value;
        }

        Throwable error() throws Exception {
            return ((Failure) get()).exception;
        }
    }

    final Context app = RuntimeEnvironment.getApplication();
    final List<Object> calls = new ArrayList<>();
    /**
     * done is used for expected success and failed for an expected Failure, so a test can do both
     * without reusing a completed future.
     */
    final Done done = new Done(), failed = new Done();

    @Test
    public void dispatcher() throws Exception {
        // The dispatcher suspends at once and later resumes with the function's return value,
        // which for List.add is true.
        assertSame(SUSPENDED, Dispatchers.IO.execute((ContinuationInterface) calls::add, "a", done));
        assertEquals(true, done.get());
        assertEquals(List.of("a"), calls);
    }

    @Test
    public void producer() throws Exception {
        CompletableFuture<String> future = new CompletableFuture<>();
        // The producer stays suspended until the future completes, then resumes with its value.
        assertSame(SUSPENDED, new Producer(future).invoke(null, done));
        future.complete("v");
        assertEquals("v", done.get());
    }

    @Test
    public void themeSettings() throws Exception {
        SharedPreferences prefs = app.getSharedPreferences("theme", 0);
        assertSame(SUSPENDED, new ThemeSettings(prefs).storeString("mode", "dark", done));
        // The store resumes with true wrapped in a ResultWrapper, and by then the preference is
        // written.
        assertEquals(true, done.wrapped());
        assertEquals("dark", prefs.getString("mode", null));
    }

    @Test
    public void delay() throws Exception {
        // The function receives the argument 20, and its return value comes back wrapped.
        assertSame(SUSPENDED, RuntimeSupport.invokeSuspending(calls::add, 20, done));
        assertEquals(true, done.wrapped());
        assertEquals(List.of(20), calls);
    }

    @Test
    public void suspendingOperation() throws Exception {
        SuspendingOperation operation = new SuspendingOperation((argument, callback) -> calls.add(callback));
        assertSame(SUSPENDED, SuspendingOperation.run(operation, "q", done));
        // The operation receives a callback continuation; resuming it resumes done with the same
        // value.
        Continuation callback = (Continuation) calls.get(0);
        callback.resumeWith("answer");
        assertEquals("answer", done.get());
        assertEquals(1, calls.size());
        // The callback can resume only once; a second resume throws.
        assertThrows(IllegalStateException.class, () -> callback.resumeWith("again"));
    }

    @Test
    public void widgetRestorer() throws Exception {
        AppWidgetHost host = new AppWidgetHost(app, 1);
        WidgetRestorer restorer = new WidgetRestorer(app, host);
        ComponentName provider = new ComponentName(app, "a.Provider");
        assertSame(SUSPENDED, restorer.restore(3, provider, false, null, failed));
        // Without bind permission, restoring fails with a permission-missing error delivered as a
        // Failure.
        assertTrue(failed.error() instanceof WidgetRestoreException.WidgetCreationPermissionMissing);
        shadowOf(AppWidgetManager.getInstance(app)).setAllowedToBindAppWidgets(true);
        shadowOf(host).setAppWidgetIdToAllocate(7);
        restorer.restore(3, provider, false, null, done);
        // With permission granted, restoring resumes with the widget id the host allocated.
        assertEquals(7, done.get());
    }

    @Test
    public void switchingContinuation() {
        Input input = new Input() {};
        Object[] answer = {true};
        // The first function returns "moved" only for this input; the second returns the current
        // answer, or throws SQLException while the answer is null.
        ListenableFuture future = new ListenableFuture(i -> i == input ? "moved" : null,
                i -> { if (answer[0] == null) throw new SQLException("locked"); return answer[0]; });
        assertEquals("moved", new SwitchingContinuation(future, input, null, 0).invoke(null, null));
        assertEquals("moved", new SwitchingContinuation(future, input, null, 2).invoke(null, null));
        SwitchingContinuation test = new SwitchingContinuation(future, input, null, 1);
        // Label 1 returns the opposite of the answer (true gives false, false gives true), and a
        // SQLException gives false.
        assertEquals(false, test.invoke(null, null));
        answer[0] = false;
        assertEquals(true, test.invoke(null, null));
        answer[0] = null;
        assertEquals(false, test.invoke(null, null));
    }
}
