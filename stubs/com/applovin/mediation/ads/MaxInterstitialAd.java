// Stand-in of AppLovin MAX's interstitial ad, not the SDK: no network; a load answers later on the
// main looper, and fails for an empty unit id; a shown ad is used up.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    static final String TAG = "AppLovinMax";
    final String adUnitId;
    MaxAdListener listener;
    private boolean ready;

    /**
     * The activity is ignored, unlike the real SDK.
     */
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    public void loadAd() {
        load(adUnitId, listener, () -> ready = true);
    }

    static void load(String adUnitId, MaxAdListener listener, Runnable loaded) {
        post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                MaxError error = new MaxError("no ad unit id, load failed");
                Log.w(TAG, error.toString());
                listener.onAdLoadFailed(adUnitId, error);
            } else {
                loaded.run();
                listener.onAdLoaded(new MaxAd());
            }
        });
    }

    public void showAd() {
        if (!ready) return;
        ready = false;
        MaxAd ad = new MaxAd();
        Log.i(TAG, "showing ad of unit " + adUnitId);
        listener.onAdDisplayed(ad);
        play(ad);
        // The hide is posted at once, whereas the real SDK reports it only when the user closes
        // the ad.
        post(() -> listener.onAdHidden(ad));
    }

    void play(MaxAd ad) {
    }

    static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
