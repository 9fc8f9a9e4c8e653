/*
 * Keeps one MAX interstitial for the full-interstitial unit loaded between uses. Init creates it
 * and starts the first load. After each close or display failure, the listener loads the next ad.
 * A failed load is retried with exponential backoff. showInterstitial shows the ad if it is ready;
 * otherwise it only requests a load and shows nothing.
 */
package com.example.tyad.AD;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.concurrent.TimeUnit;

public class FullInterstitialAd {
    private static MaxInterstitialAd interstitialAd;
    private static String TAG = "FullInterstitialAd";
    private static Activity act;

    /**
     * Counts failed loads in a row and is reset to zero by each successful load.
     */
    private static int retryAttempt;

    public static void Init(Activity act) {
        FullInterstitialAd.act = act;
        interstitialAd = new MaxInterstitialAd(SDKHandle.Config.fullInterstitialID(), FullInterstitialAd.act);
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                retryAttempt = 0;
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {
                interstitialAd.loadAd();
            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                retryAttempt++;
                // Waits 2^min(6, attempts) seconds. Attempt 1 waits 2 s, attempt 3 waits 8 s, and
                // attempt 6 or later is capped at 64 s.
                long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));

                // The no-argument Handler binds to the Looper of the thread running this callback.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        interstitialAd.loadAd();
                    }
                }, delayMillis);
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                interstitialAd.loadAd();
            }
        });
        interstitialAd.loadAd();
    }

    public static void showInterstitial(){
        System.out.println("showInterstitial++++++++++++++++++++++++++" + interstitialAd.isReady());
        if ( interstitialAd.isReady() )
        {
            interstitialAd.showAd();
        }else {
            Log.i(TAG, "showInterstitial: no ready");
            // The load only refills the ad for a later call; this request is not shown when the
            // load finishes.
            interstitialAd.loadAd();
        }
    }
}
