// Stand-in of AppLovin MAX's banner view, not the SDK: an empty view that loads as
// MaxInterstitialAd does and logs when auto-refresh starts and stops.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends View {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MaxInterstitialAd.load(adUnitId, listener, () -> { });
    }

    public void startAutoRefresh() {
        Log.i(MaxInterstitialAd.TAG, "banner " + adUnitId + " auto-refresh on");
    }

    public void stopAutoRefresh() {
        Log.i(MaxInterstitialAd.TAG, "banner " + adUnitId + " auto-refresh off");
    }
}
