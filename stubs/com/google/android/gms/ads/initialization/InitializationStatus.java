// Stand-in of Google Mobile Ads' initialisation status, not the SDK.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
