// Stand-in of AppLovin MAX's rewarded ad, not the SDK: loads as MaxInterstitialAd does, and a
// shown video plays to its end and rewards the user.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public class MaxRewardedAd extends MaxInterstitialAd {
    private MaxRewardedAd(String adUnitId, Activity activity) {
        super(adUnitId, activity);
    }

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return new MaxRewardedAd(adUnitId, activity);
    }

    @Override
    void play(MaxAd ad) {
        MaxRewardedAdListener rewarded = (MaxRewardedAdListener) listener;
        rewarded.onRewardedVideoStarted(ad);
        rewarded.onRewardedVideoCompleted(ad);
        rewarded.onUserRewarded(ad, new MaxReward());
    }
}
