/*
 * Runs the same load, show and reload cycle for the unit returned by interstitialID. Its ad and
 * retry counter are separate from FullInterstitialAd's. Init must run before showInterstitial,
 * because the ad object is created there. A close or a display failure triggers the next load, and
 * failed loads back off before retrying.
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

public class InterstitialAd {
    private static MaxInterstitialAd interstitialAd;
    private static String TAG = "InterstitialAd";
    private static Activity act;

    /**
     * Cleared by onAdLoaded, so the backoff starts again at 2 s after any success.
     */
    private static int retryAttempt;

    public static void Init(Activity act) {
        InterstitialAd.act = act;
        interstitialAd = new MaxInterstitialAd(SDKHandle.Config.interstitialID(), InterstitialAd.act);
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
                // For example, a fourth failure in a row gives 2^4 = 16 s. From the sixth failure
                // on, the exponent stays at 6, so the delay is 64 s.
                long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));

                // Binds to the Looper of the current thread, so the retry runs on that same
                // thread.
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
            // A call that finds no ad ready is dropped; the caller has to ask again after loading
            // completes.
            interstitialAd.loadAd();
        }
    }
}
