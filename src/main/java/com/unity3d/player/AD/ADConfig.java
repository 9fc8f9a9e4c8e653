/*
 * Supplies the AdConfig values this app uses: unit ids for splash, rewarded, interstitial, full
 * interstitial and banner ads, plus the TalkingData id that TalkingHandle reads. AdHandle.Init
 * gives an instance to SDKHandle.
 */
package com.unity3d.player.AD;

import com.example.tyad.AD.AdConfig;

public class ADConfig extends AdConfig {
    @Override
    public String appid() {
        return "";
    }

    @Override
    public String splashAd() {
        return "YOUR_SPLASH_AD_UNIT_ID";
    }

    @Override
    public String TalkingId() {
        return "YOUR_TALKINGDATA_APP_ID";
    }

    @Override
    public String rewardvideoID() {
        return "YOUR_REWARDED_AD_UNIT_ID";
    }

    @Override
    public String interstitialID() {
        return "YOUR_INTERSTITIAL_AD_UNIT_ID";
    }

    @Override
    public String fullInterstitialID() {
        // Returns the same unit id as interstitialID.
        return "YOUR_INTERSTITIAL_AD_UNIT_ID";
    }

    @Override
    public String BannerID() {
        return "YOUR_BANNER_AD_UNIT_ID";
    }
}
