// Stand-in for play-services' GoogleSignInOptions: sign-in is not rebuilt, this only lets the
// app's ClientFactory hand sign-in options to its client.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInOptions {
}
