/*
 * Builds one MAX banner inside a caller-supplied FrameLayout and switches it on and off
 * afterwards. Init must run first. It creates the view, starts the only load and leaves the banner
 * hidden with refresh stopped. After that, show and hide change visibility and auto-refresh
 * together, but only once the listener has set isLoad. All state is static, so each Init call adds
 * another view to the layout it is given.
 */
package com.example.tyad.AD;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;

public class BannerAd {
    public static FrameLayout flayout;
    private static Activity act;
    private static MaxAdView adView;
    /**
     * Set only by onAdLoaded and never cleared. A failed load leaves it false and starts no retry
     * here, so show and hide stay no-ops.
     */
    private static boolean isLoad;
    private static String TAG = "BannerAd";

    public static void Init(FrameLayout flayout, Activity act) {
        BannerAd.flayout = flayout;
        BannerAd.act = act;
        //横幅
        adView = new MaxAdView(SDKHandle.Config.BannerID(), BannerAd.act);
        final boolean isTablet = AppLovinSdkUtils.isTablet(BannerAd.act);
        // Uses 90 dp on tablets and 50 dp otherwise, converted to pixels for this screen.
        final int heightPx = AppLovinSdkUtils.dpToPx(BannerAd.act, isTablet ? 90 : 50);
        // Full width, pinned to the bottom edge of the supplied layout.
        adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx, Gravity.BOTTOM));
        BannerAd.flayout.addView(adView);

        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                Log.i(TAG, "onAdLoaded: banner完成");
                isLoad = true;
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {

            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                Log.e(TAG, "onAdLoadFailed:" + error);
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {

            }

            @Override
            public void onAdExpanded(MaxAd ad) {

            }

            @Override
            public void onAdCollapsed(MaxAd ad) {

            }
        });
        adView.loadAd();
        // Hidden until show is called. hide itself returns while isLoad is still false.
        adView.setVisibility(View.GONE);
        // Only show restarts refresh, so a hidden banner fetches no new creatives.
        adView.stopAutoRefresh();
    }

    //展示
    public static void show() {
        if(!isLoad){
            Log.e(TAG,"showBanner fail: Load error");
            return;
        }
        // Visibility and refresh change as a pair here and in hide, so the banner never refreshes
        // while it is hidden.
        Log.e(TAG,"showBanner");
        adView.setVisibility(View.VISIBLE);
        adView.startAutoRefresh();
    }

    //隐藏
    public static void hide() {
        if(!isLoad){
            Log.e(TAG,"hidebanner fail: Load error");
            return;
        }
        Log.e(TAG,"hideBanner");
        adView.setVisibility(View.GONE);
        adView.stopAutoRefresh();
    }
}
