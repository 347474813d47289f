/*
 * Tests ClientFactory, whose integer kind chooses which ApiClient subclass createClient or
 * createSignInClient builds. The options and listener arguments are cast to the types the chosen
 * kind expects, so wrong types surface as ClassCastException. Sign-in calls use a configuration
 * whose session carries id 7, which the sign-in session client copies into its option Bundle.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClientFactoryTest {
    /**
     * One object implements all three listener interfaces, so it can be passed in every listener
     * slot; onFailure does nothing.
     */
    static class Callbacks implements ConnectionListener, ConnectedCallback, FailureListener {
        public void onFailure(Exception e) {
        }
    }

    final Context context = RuntimeEnvironment.getApplication();
    final Looper looper = Looper.getMainLooper();
    final Callbacks cb = new Callbacks();

    static ClientConfig config(SessionState session) {
        // Every field except the session is null, so the session is the only configuration a
        // client can read.
        return new ClientConfig(null, null, null, null, null, null, null, null, null, null, null, null, session, null, null, null, null, null);
    }

    ApiClient create(int kind, Object options) {
        return new ClientFactory(kind).createClient(context, looper, config(null), options, cb, cb);
    }

    ApiClient signIn(int kind, Object options, ConnectedCallback c, FailureListener f) {
        // Always passes a session with id 7, which the Bundle test expects to see again.
        return new ClientFactory(kind).createSignInClient(context, looper, config(new SessionState(7)), options, c, f);
    }

    @Test
    public void buildsTheClientOfEachKind() {
        ApiClient c = create(2, new ConfiguredClientOptions());
        assertTrue(c instanceof ConfiguredClient);
        assertSame(cb, c.connectionCallbacks);
        assertTrue(create(4, new StandardClientOptions()) instanceof StandardClient);
        assertTrue(create(5, new BasicClientOptions()) instanceof BasicClient);
        assertTrue(create(7, new EmptyOptions()) instanceof DefaultClient);
        assertEquals(300, ((ServiceClient) create(8, new EmptyOptions())).serviceId);
        // Kind 3 in createClient, like kind 2 for sign-in, falls back to the plain ApiClient class
        // whatever the options are.
        assertEquals(ApiClient.class, create(3, "any").getClass());
        assertThrows(ClassCastException.class, () -> create(4, new BasicClientOptions()));

        assertTrue(signIn(3, new LinkedClientOptions(), cb, cb) instanceof LinkedClient);
        assertTrue(signIn(6, new GoogleSignInOptions(), cb, cb) instanceof SignInOptionsClient);
        ServiceClient s = (ServiceClient) signIn(9, new EmptyOptions(), cb, e -> { });
        assertTrue(s instanceof ServiceConnectionClient);
        assertEquals(148, s.serviceId);
        assertEquals(ApiClient.class, signIn(2, null, cb, cb).getClass());
        assertThrows(ClassCastException.class, () -> signIn(6, new LinkedClientOptions(), cb, cb));
        // An object that is only a ConnectedCallback cannot stand in as the connection listener
        // kind 3 needs.
        assertThrows(ClassCastException.class, () -> signIn(3, new LinkedClientOptions(), new ConnectedCallback() { }, cb));
        // A lambda FailureListener fails for kind 6, which needs a listener of another type.
        assertThrows(ClassCastException.class, () -> signIn(6, new GoogleSignInOptions(), cb, e -> { }));
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> signIn(1, "no client", cb, cb));
        // Kind 1 builds no client and uses the options object itself as the exception message.
        assertEquals("no client", e.getMessage());
    }

    @Test
    public void signInSessionClientGetsTheSignInArguments() {
        ApiClient c = signIn(0, new SignInSessionOptions(), cb, cb);
        assertTrue(c instanceof SignInSessionClient);
        Bundle args = (Bundle) c.options;
        // The requested-account key is present but mapped to null, so containsKey and get are
        // checked separately.
        assertTrue(args.containsKey("com.google.android.gms.signin.internal.clientRequestedAccount"));
        assertEquals(null, args.get("com.google.android.gms.signin.internal.clientRequestedAccount"));
        assertEquals(7, args.getInt("com.google.android.gms.common.internal.ClientSettings.sessionId"));
        assertTrue(args.getBoolean("com.google.android.gms.signin.internal.usePromptModeForAuthCode"));

        // Both a missing session and a session without an id leave the session-id key out of the
        // Bundle.
        for (SessionState none : new SessionState[] {null, new SessionState(null)}) {
            args = (Bundle) new ClientFactory(0).createSignInClient(context, looper, config(none), new SignInSessionOptions(), cb, cb).options;
            assertFalse(args.containsKey("com.google.android.gms.common.internal.ClientSettings.sessionId"));
        }
        assertThrows(ClassCastException.class, () -> signIn(0, new EmptyOptions(), cb, cb));
    }
}
