// Stand-in of Google Mobile Ads' ad request, not the SDK.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
