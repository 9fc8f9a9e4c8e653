package com.example.tyad.AD;

/**
 * Supplies the ad unit and app IDs that SDKHandle.Init stores as SDKHandle.Config.
 */
public abstract class AdConfig {
    abstract public String rewardvideoID();
    abstract public String interstitialID();
    abstract public String fullInterstitialID();
    abstract public String splashAd();
    abstract public String BannerID();
    abstract public String appid();
    abstract public String TalkingId();
}
