// Stand-in for a class of Google's sign-in API that the bundled code calls; no service is rebuilt.
package com.google.android.gms.auth.api.signin;

import android.os.Parcelable;

public final class GoogleSignInAccount {
    /**
     * This is null in this stub, unlike the real class, whose creator rebuilds an account from a
     * Parcel.
     */
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = null;
}
