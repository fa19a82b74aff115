// Stand-in for the ads SDK's ad request: it only carries what the callers put in.
package com.google.android.gms.ads;

public class AdRequest {

    /** The error code an ad load ends with: no ad service is reached here. */
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    public static class Builder {

        /**
         * The deviceId is dropped here, unlike the ads SDK, which serves test ads to that device.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
