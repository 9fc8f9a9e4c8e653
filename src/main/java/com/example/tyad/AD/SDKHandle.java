/*
 * Connects every ad module to one activity and one AdConfig. Init stores both, starts vibration
 * and Tenjin, then initializes AppLovin MAX. Only in the completion callback does it add a
 * full-screen layout on top of the activity, initialize the rewarded, interstitial, full
 * interstitial and banner modules plus TalkingHandle, and fetch the app-open ad. Each Show or Hide
 * call posts its work to the UI thread. They need that callback to have run first, because the ad
 * objects are created there.
 */
package com.example.tyad.AD;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.example.tyad.ICallBackListener;
import com.example.tyad.Talking.TalkingHandle;
import com.example.tyad.Tenjin.TenjinHandle;
import com.example.tyad.Vibrate.Vibrate;

public class SDKHandle {
    /**
     * Package-private so RewardVideoAd can show a toast before its own activity is set.
     */
    static Activity act;
    public static AdConfig Config;

    public static void Init(Activity activity,AdConfig config) {
        System.out.println("SDKHandle++++++++++++++++++++++++++"+config.rewardvideoID());
        // Must be assigned before the modules' Init calls, because each reads its ad unit ID from
        // Config.
        Config =config;
        act = activity;
        Vibrate.Init(act);
        TenjinHandle.Init(act);
        final AppLovinSdk sdk = AppLovinSdk.getInstance( activity );
        // Selects MAX as the mediation provider before initializeSdk starts.
        sdk.setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( activity, new AppLovinSdk.SdkInitializationListener()
        {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
                System.out.println("onSdkInitialized++++++++++++++++++++++++++");
                // Matches the parent in both directions and is added on top of the existing
                // content, giving the banner a full-screen frame to anchor to.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                FrameLayout frameLayout = new FrameLayout(act);
                frameLayout.setLayoutParams(layoutParams);
                act.addContentView(frameLayout, layoutParams);

                RewardVideoAd.Init(act);
                InterstitialAd.Init(act);
                FullInterstitialAd.Init(act);
                // The banner is placed in the overlay built above, not in the activity's own
                // layout.
                BannerAd.Init(frameLayout,act);
                TalkingHandle.Init(act);
                // Fetching here, with this activity, lets the app-open ad show on it as soon as
                // loading ends.
                OpenAd.FetchAd(act);
            }
        } );
    }
    public static void ShowToast(final String msg){
        System.out.println("ShowToast++++++++++++++++++++++++++");
        // Toasts must be created on the UI thread; runOnUiThread runs at once if the caller is
        // already on it.
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(act,msg,Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void ShowVideoAD(final ICallBackListener cb) {
        System.out.println("ShowVideoAD++++++++++++++++++++++++++");
        // The callback is stored before the show is posted, so the immediate failure from a
        // not-ready ad still reaches it.
        RewardVideoAd.setRewardAdCallback(cb);
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RewardVideoAd.showRewardVideoAd();
            }
        });
    }
    public static void ShowInterstitialAd() {

        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                InterstitialAd.showInterstitial();
            }
        });
    }
    public static void ShowFullInterstitialAd() {
        System.out.println("ShowFullInterstitialAd++++++++++++++++++++++++++");
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FullInterstitialAd.showInterstitial();
            }
        });
    }
    public static void ShowBannerAd() {
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BannerAd.show();
            }
        });
    }
    public static void HideBannerAd() {
        System.out.println("HideBannerAd++++++++++++++++++++++++++");
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BannerAd.hide();
            }
        });
    }
}
