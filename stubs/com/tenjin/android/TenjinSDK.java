// Stand-in of the Tenjin attribution SDK, not the SDK: connect logs a session start and sends nothing.
package com.tenjin.android;

import android.content.Context;
import android.util.Log;

public class TenjinSDK {
    private static final String TAG = "TenjinSDK";
    private final String apiKey;

    public enum AppStoreType { googleplay }

    private TenjinSDK(String apiKey) {
        this.apiKey = apiKey;
    }

    public static TenjinSDK getInstance(Context context, String apiKey) {
        return new TenjinSDK(apiKey);
    }

    public void connect() {
        Log.i(TAG, "session start, api key " + apiKey);
    }

    public void setAppStore(AppStoreType appStore) {
        Log.i(TAG, "app store " + appStore);
    }
}
