/*
 * Manages the MAX rewarded ad and reports each attempt to one registered ICallBackListener. Init
 * gets the ad for the rewarded unit and loads it. It reloads after every close or display failure
 * and retries failed loads with exponential backoff. showRewardVideoAd shows a ready ad; otherwise
 * it starts a load and reports failure at once. Results pass through doCallbackReward: code 2
 * means the reward was earned, and any other code goes to FailCb.
 */
package com.example.tyad.AD;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.example.tyad.ICallBackListener;

import java.util.concurrent.TimeUnit;

public class RewardVideoAd {
    private static MaxRewardedAd rewardedAd;
    private static String TAG = "RewardVideoAd";
    private static Activity act;
    /**
     * Replaced by each setRewardAdCallback and never cleared, so any later outcome reaches the
     * listener registered last.
     */
    private static ICallBackListener rewardCallback;

    private static int retryAttempt;

    public static void Init(Activity act) {
        RewardVideoAd.act = act;
        Log.e(TAG, "Init: " + SDKHandle.Config.rewardvideoID());
        rewardedAd = MaxRewardedAd.getInstance(SDKHandle.Config.rewardvideoID(), RewardVideoAd.act);
        rewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                retryAttempt = 0;
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {
                rewardedAd.loadAd();
            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                System.out.println("reward video fail++++++++++++++++++++++++++" + error);
                retryAttempt++;
                // Same doubling as the interstitials: a second failure waits 4 s, and six or more
                // wait 64 s.
                long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rewardedAd.loadAd();
                    }
                }, delayMillis);
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                rewardedAd.loadAd();
                // Reports code 1 so the caller does not wait for a reward that cannot come from
                // this display.
                RewardVideoAd.doCallbackReward(1);
            }

            @Override
            public void onUserRewarded(MaxAd maxAd, MaxReward reward) {
                // This is the only path that passes code 2, which doCallbackReward turns into
                // SucceedCb.
                RewardVideoAd.doCallbackReward(2);
            }


            @Override
            public void onRewardedVideoStarted(MaxAd ad) {

            }

            @Override
            public void onRewardedVideoCompleted(MaxAd ad) {

            }
        });
        rewardedAd.loadAd();
    }

    public static void showRewardVideoAd() {
        // Stays null until Init runs, which happens only after the AppLovin SDK finishes
        // initializing. act is also unset then, so the toast uses SDKHandle's activity.
        if (null == rewardedAd) {
            Toast.makeText(SDKHandle.act, "Ads Loading...！", Toast.LENGTH_LONG).show();
            return;
        }
        if ( rewardedAd.isReady() ) {
            rewardedAd.showAd();
        } else {
            rewardedAd.loadAd();
            // A missing ad counts as failure code 1 immediately, even though a load has just
            // started.
            RewardVideoAd.doCallbackReward(1);
            Toast.makeText(act, "Ads Loading...！", Toast.LENGTH_LONG).show();
        }
    }

    public static void setRewardAdCallback(ICallBackListener callback) {
        rewardCallback = callback;
    }

    public static void doCallbackReward(Integer errorCode) {
        Log.i(TAG, "doCallbackReward: " + errorCode);
        Log.i(TAG, "doCallbackReward success: " + errorCode);
        // With no listener registered, the outcome is only logged.
        if (rewardCallback != null) {
            if (errorCode == 2) {
                rewardCallback.SucceedCb();
            } else {
                rewardCallback.FailCb(errorCode);
            }
        }
    }
}
