// Stand-in of Google Mobile Ads' load error, not the SDK.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
