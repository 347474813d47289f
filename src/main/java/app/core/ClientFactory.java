/*
 * Maps a fixed integer kind to one concrete API client. createClient serves kinds 2, 4, 5, 7 and
 * 8, createSignInClient serves kinds 0, 1, 3, 6 and 9, and any other kind in either method goes to
 * the superclass. The kind is set once in the constructor and never changes, so one factory
 * instance yields the same client type on every call. Each branch casts the untyped options
 * argument to the option class its kind expects before building the client. Some branches also
 * cast the listeners to ConnectionListener.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

// Builds the API client selected by the kind given at construction; kinds that
// are not handled here fall back to the base builder.
public final class ClientFactory extends ApiClientBuilder {

    /**
     * Selects the branch in both factory methods; it is final, so it stays fixed for the factory's
     * lifetime.
     */
    public final int kind;

    public ClientFactory(int k) {
        super();
        this.kind = k;
    }

    @Override
    public ApiClient createClient(
            Context context,
            Looper looper,
            ClientConfig settings,
            Object options,
            ConnectionListener connectionCallbacks,
            ConnectionListener failureListener) {
        if (kind == 2) {
            ConfiguredClientOptions configuredOptions = (ConfiguredClientOptions) options;
            return new ConfiguredClient(context, looper, settings, configuredOptions, connectionCallbacks, failureListener);
        }
        if (kind == 4) {
            StandardClientOptions standardOptions = (StandardClientOptions) options;
            return new StandardClient(context, looper, settings, connectionCallbacks, failureListener);
        }
        if (kind == 5) {
            BasicClientOptions basicOptions = (BasicClientOptions) options;
            return new BasicClient(context, looper, settings, connectionCallbacks, failureListener);
        }
        if (kind == 7) {
            EmptyOptions emptyOptions = (EmptyOptions) options;
            return new DefaultClient(context, looper, settings, connectionCallbacks, failureListener);
        }
        if (kind == 8) {
            EmptyOptions emptyOptions = (EmptyOptions) options;
            // Kinds 7 and 8 both expect EmptyOptions; kind 8 differs by building a ServiceClient
            // with the fixed arguments 300 and 0.
            return new ServiceClient(context, looper, 300, settings, connectionCallbacks, failureListener, 0);
        }
        return super.createClient(context, looper, settings, options, connectionCallbacks, failureListener);
    }

    @Override
    public ApiClient createSignInClient(
            Context context,
            Looper looper,
            ClientConfig settings,
            Object options,
            ConnectedCallback connectionCallbacks,
            FailureListener failureListener) {
        if (kind == 0) {
            SignInSessionOptions sessionOptions = (SignInSessionOptions) options;
            // Sign-in arguments: no requested account, the session id when present, everything else at its default.
            Bundle extraArgs = new Bundle();
            extraArgs.putParcelable("com.google.android.gms.signin.internal.clientRequestedAccount", null);
            // A null session gives a null id, so the session-id key is left out of the bundle
            // entirely rather than stored; a present id is unboxed for putInt.
            Integer sessionId = settings.session == null ? null : settings.session.sessionId;
            if (sessionId != null) {
                extraArgs.putInt("com.google.android.gms.common.internal.ClientSettings.sessionId", sessionId.intValue());
            }
            extraArgs.putBoolean("com.google.android.gms.signin.internal.offlineAccessRequested", false);
            extraArgs.putBoolean("com.google.android.gms.signin.internal.idTokenRequested", false);
            extraArgs.putString("com.google.android.gms.signin.internal.serverClientId", null);
            extraArgs.putBoolean("com.google.android.gms.signin.internal.usePromptModeForAuthCode", true);
            extraArgs.putBoolean("com.google.android.gms.signin.internal.forceCodeForRefreshToken", false);
            extraArgs.putString("com.google.android.gms.signin.internal.hostedDomain", null);
            extraArgs.putString("com.google.android.gms.signin.internal.logSessionId", null);
            extraArgs.putBoolean("com.google.android.gms.signin.internal.waitForAccessTokenRefresh", false);
            return new SignInSessionClient(context, looper, settings, extraArgs, connectionCallbacks, failureListener);
        }
        if (kind == 1) {
            // Kind 1 builds no sign-in client: it throws whatever Preconditions.fromObject builds
            // from the options, so this path never returns.
            throw Preconditions.fromObject(options);
        }
        if (kind == 3) {
            LinkedClientOptions linkedOptions = (LinkedClientOptions) options;
            // The sign-in listener types are narrowed to ConnectionListener for the LinkedClient
            // constructor; a listener that does not implement it makes the cast throw
            // ClassCastException.
            ConnectionListener c = (ConnectionListener) connectionCallbacks;
            ConnectionListener f = (ConnectionListener) failureListener;
            return new LinkedClient(context, looper, settings, linkedOptions, c, f);
        }
        if (kind == 6) {
            GoogleSignInOptions signInOptions = (GoogleSignInOptions) options;
            ConnectionListener c = (ConnectionListener) connectionCallbacks;
            ConnectionListener f = (ConnectionListener) failureListener;
            return new SignInOptionsClient(context, looper, settings, signInOptions, c, f);
        }
        if (kind == 9) {
            EmptyOptions emptyOptions = (EmptyOptions) options;
            // Parallels kind 8 in createClient but through the sign-in path, with the fixed
            // arguments 148 and 0 and the listeners passed without casts.
            return new ServiceConnectionClient(context, looper, 148, settings, connectionCallbacks, failureListener, 0);
        }
        return super.createSignInClient(context, looper, settings, options, connectionCallbacks, failureListener);
    }
}
