/*
 * Loads a Google Mobile Ads app-open ad and shows it as soon as it arrives. FetchAd needs the
 * Application from SetApplication, which MyApplication.onCreate supplies. FetchAd skips loading
 * while an ad is held; its callback stores the ad and calls ShowAd with the fetching activity. The
 * flag set on display is never reset and the stored ad is never cleared, so the ad shows at most
 * once per process and later FetchAd calls return at once.
 */
package com.example.tyad.AD;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.example.tyad.MyApplication;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class OpenAd {
    private static MyApplication myApplication;
    private static AppOpenAd appOpenAd = null;
    /**
     * Becomes true on the first successful display; nothing shown sets it back to false.
     */
    private static boolean isShowAd = false;

    public static void SetApplication(MyApplication myApplication) {
        OpenAd.myApplication = myApplication;
    }

    public static void ShowAd(Activity activity) {
        // After one display, every later call ends here, even with an ad still stored.
        if (isShowAd == true) return;
        if (!IsAdAvailable()) return;

        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {

            }

            @Override
            public void onAdShowedFullScreenContent() {
                isShowAd = true;
            }
        });
        appOpenAd.show(activity);
    }

    public static void FetchAd(Activity activity) {

        if (IsAdAvailable()) {
            return;
        }

        // The callback captures the activity, so the ad is shown on the same screen that asked for
        // it.
        AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                Log.i("OpenAd", "onAdFailedToLoad: OK!!!!");
                // Called when an app open ad has loaded.
                super.onAdLoaded(ad);
                appOpenAd = ad;
                ShowAd(activity);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error.
                Log.w("OpenAd", "onAdFailedToLoad: fail!!!!");
            }

        };
        AdRequest request = GetAdRequest();
        // Loads through the Application context rather than the activity, in portrait orientation,
        // for the unit from splashAd.
        AppOpenAd.load(
                myApplication, SDKHandle.Config.splashAd(), request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    private static AdRequest GetAdRequest() {
        return new AdRequest.Builder().build();
    }

    public static boolean IsAdAvailable() {
        return appOpenAd != null;
    }
}
