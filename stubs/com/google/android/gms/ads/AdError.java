// Stand-in of Google Mobile Ads' error, not the SDK.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError: " + message;
    }
}
