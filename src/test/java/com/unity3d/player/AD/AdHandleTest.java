/*
 * Robolectric tests that start the app, call AdHandle as the Unity game would, and check the
 * outcome through views, started intents, toasts and the log lines the stub SDK classes write.
 * Those classes answer initialisation and loads later on the main looper, so most tests idle that
 * looper after a call before they check. launchAndInit is the common start: it builds
 * MainActivity, runs AdHandle.Init and drains the looper so the first loads have arrived. The
 * listener appends each result, in order, to results, which tests compare as a whole list.
 */
package com.unity3d.player.AD;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxAdView;
import com.example.tyad.AD.AdConfig;
import com.example.tyad.AD.BannerAd;
import com.example.tyad.AD.SDKHandle;
import com.example.tyad.ICallBackListener;
import com.example.tyad.Jump.JumpAppHandle;
import com.example.tyad.MyApplication;
import com.tendcloud.tenddata.TalkingDataGA;
import com.unity3d.player.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdHandleTest {
    /**
     * Holds "succeed" or "fail <code>" for each callback, in call order; BeforeSetUpTest reads it
     * through an instance of its own.
     */
    final List<String> results = new ArrayList<>();
    final ICallBackListener listener = new ICallBackListener() {
        public void SucceedCb() { results.add("succeed"); }
        public void FailCb(int code) { results.add("fail " + code); }
    };

    /**
     * Builds MainActivity and takes it through its start-up lifecycle; MyApplication's onCreate
     * and the activity's onCreate, which sets MainActivity.App, have run when this returns.
     */
    static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Init's SDK work is answered on the main looper, and idle() runs it all, so the rewarded,
     * interstitial and app-open loads have arrived before a test shows anything.
     */
    static MainActivity launchAndInit() {
        MainActivity activity = launch();
        AdHandle.Init();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /**
     * Waits for the thread to finish, then drains the main looper so that whatever the call handed
     * to the main thread has run before the test checks.
     */
    static void onGameThread(Runnable call) throws InterruptedException {
        Thread game = new Thread(call); // no looper, as on Unity's thread
        game.start();
        game.join();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * ShadowLog keeps every line of the test, so tests compare these counts before and after a
     * call rather than reading single lines.
     */
    static long logs(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.contains(text)).count();
    }

    @Test
    public void appStartsWithItsApplicationAndActivity() {
        MainActivity activity = launch();
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertEquals(1, logs("SafeDK", "Lcom/example/tyad/MyApplication;->onCreate()V"));
        assertEquals(1, logs("MobileAds", "initialised"));
        assertSame(activity, MainActivity.App);
    }

    @Test
    public void initAddsTheOverlayWithTheBannerAndConnectsTenjin() {
        MainActivity activity = launchAndInit();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The overlay is the last child added to the content view, and the banner view is its
        // first child.
        FrameLayout overlay = (FrameLayout) content.getChildAt(content.getChildCount() - 1);
        assertTrue(overlay.getChildAt(0) instanceof MaxAdView);
        assertEquals(1, logs("TenjinSDK", "session start"));
        assertEquals(1, logs("TenjinSDK", "app store googleplay"));
    }

    @Test
    public void showToastFromTheGameThreadShowsTheText() throws InterruptedException {
        launchAndInit();
        onGameThread(() -> AdHandle.ShowToast("hello"));
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void rewardedVideoRewardsTheGameAndWhenNotReadyFailsWithAToast() {
        launchAndInit();
        // A ready rewarded video plays to its end and rewards at once, so SucceedCb arrives before
        // ShowVideoAD returns.
        AdHandle.ShowVideoAD(listener);
        assertEquals(List.of("succeed"), results);
        // used up until the next load arrives
        AdHandle.ShowVideoAD(listener);
        // Not ready: FailCb gets code 1 and the game sees a toast instead.
        assertEquals(List.of("succeed", "fail 1"), results);
        assertEquals("Ads Loading...！", ShadowToast.getTextOfLatestToast());
        // Idling runs the posted hide and the answer to the next load, so the third call succeeds
        // again.
        shadowOf(getMainLooper()).idle();
        AdHandle.ShowVideoAD(listener);
        assertEquals(List.of("succeed", "fail 1", "succeed"), results);
    }

    @Test
    public void interstitialShowsAndLoadsTheNextWhenClosed() {
        launchAndInit();
        AdHandle.ShowInterstitialAd();
        assertEquals(1, logs("AppLovinMax", "showing ad of unit YOUR_INTERSTITIAL_AD_UNIT_ID"));
        // Idling runs the posted hide and then the next load's answer, so a second show is
        // possible and the count reaches 2.
        shadowOf(getMainLooper()).idle();
        AdHandle.ShowInterstitialAd();
        assertEquals(2, logs("AppLovinMax", "showing ad of unit YOUR_INTERSTITIAL_AD_UNIT_ID"));
    }

    @Test
    public void fullInterstitialShows() {
        launchAndInit();
        AdHandle.ShowFullInterstitialAd();
        // The full interstitial shows under the same unit id as the plain interstitial.
        assertEquals(1, logs("AppLovinMax", "showing ad of unit YOUR_INTERSTITIAL_AD_UNIT_ID"));
    }

    @Test
    public void bannerHidesAndShows() {
        launchAndInit();
        View banner = BannerAd.flayout.getChildAt(0);
        assertEquals(50, banner.getLayoutParams().height); // 50 dp at density 1 on a phone
        long stops = logs("AppLovinMax", "auto-refresh off"); // Init hides it too
        AdHandle.HideBannerAd();
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(stops + 1, logs("AppLovinMax", "auto-refresh off"));
        AdHandle.ShowBannerAd();
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, logs("AppLovinMax", "auto-refresh on"));
    }

    @Test
    public void failedLoadsRetryAfterTwoThenFourSecondsAndShowingLoadsAgain() {
        // Only the three full-screen ids are empty, so exactly three loads fail on the first idle.
        AdConfig empty = new ADConfig() {
            @Override public String rewardvideoID() { return ""; }
            @Override public String interstitialID() { return ""; }
            @Override public String fullInterstitialID() { return ""; }
        };
        SDKHandle.Init(launch(), empty);
        shadowOf(getMainLooper()).idle();
        assertEquals(3, logs("AppLovinMax", "load failed"));
        // At 1999 ms nothing is retried; at 2000 ms all three retry and fail, taking the count
        // from 3 to 6.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertEquals(3, logs("AppLovinMax", "load failed"));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(6, logs("AppLovinMax", "load failed"));
        // The second wait doubles to 4000 ms: still 6 at 3999 ms, then 9 at 4000 ms.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3999));
        assertEquals(6, logs("AppLovinMax", "load failed"));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(9, logs("AppLovinMax", "load failed"));
        AdHandle.ShowInterstitialAd(); // not ready: a new load
        shadowOf(getMainLooper()).idle();
        // Only the interstitial loads again, so the count rises by one, from 9 to 10.
        assertEquals(10, logs("AppLovinMax", "load failed"));
    }

    @Test
    public void jumpAppOpensTheStorePageAndFailsWithAToast() throws InterruptedException {
        MainActivity activity = launchAndInit();
        AdHandle.JumpApp("");
        // An empty package name starts no activity at all.
        assertNull(shadowOf(activity).getNextStartedActivity());
        AdHandle.JumpApp("com.some.game");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=com.some.game"), intent.getData());
        assertEquals("com.android.vending", intent.getPackage());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // From here Robolectric makes startActivity throw when no activity resolves the intent, so
        // the store jump fails and the app answers with a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        onGameThread(() -> AdHandle.JumpApp("com.some.game"));
        assertEquals("Jump fail...！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void jumpSelfLaunchesAnInstalledAppElseOpensItsStorePage() {
        MainActivity activity = launchAndInit();
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "com.installed";
        launcher.activityInfo.name = "com.installed.Main";
        // Registers a launcher activity for com.installed only, so JumpSelf finds one for it and
        // none for com.absent.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.installed"), launcher);
        JumpAppHandle.JumpSelf(activity, "com.installed");
        assertEquals("com.installed.Main", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        JumpAppHandle.JumpSelf(activity, "com.absent");
        // With no launcher for the package, JumpSelf opens its store page instead.
        assertEquals(Uri.parse("market://details?id=com.absent"), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void vibratePlaysForTheGivenTime() {
        MainActivity activity = launchAndInit();
        AdHandle.VibratePlay(300);
        assertEquals(300, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }

    @Test
    public void onEventIsRecordedWithTheAppIdAndProfile() {
        launchAndInit();
        // The line carries the app id and channel 1 from Init, and as profile the device id that
        // TalkingDataGA keeps in SharedPreferences, so the profile was set to that id.
        AdHandle.OnEvent("level_up");
        assertEquals(1, logs("TalkingDataGA", "event level_up app YOUR_TALKINGDATA_APP_ID channel 1 profile "
                + TalkingDataGA.getDeviceId()));
    }
}
