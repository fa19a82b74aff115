/*
 * Declares the connect and signIn operations that a client exposes on top of LPT4.Com2.
 */
package int_.int_.package_.package_.api;

import int_.int_.package_.package_.super_.signin.SignInCallbacks;

public interface ClientCallbacks extends com.google.android.gms.common.api.LPT4.Com2 {
    void connect();

    void signIn(SignInCallbacks callback);
}
