/*
 * Builds the app, then makes each AdHandle call in an order a game might, printing one "==" line
 * per outcome among the log lines the stub SDKs write. Calls that hand work to the main looper are
 * followed by idle(), so SDK answers and callbacks are printed before the next step starts.
 */
package com.unity3d.player.AD;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;

import com.example.tyad.AD.BannerAd;
import com.example.tyad.ICallBackListener;
import com.unity3d.player.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The README's start command (mvn -q test -Dtest=GameExample): Robolectric starts the app as a phone
 * would, then this plays the Unity game's part, calling AdHandle, and prints what the app did.
 * It asserts nothing and stays out of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    @Test
    public void play() {
        // Routes every android.util.Log line to standard output, so the SDK log lines appear
        // interleaved with the "==" lines in the order they happened.
        ShadowLog.stream = System.out;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLog.getLogsForTag("SafeDK").forEach(log -> say("SafeDK at start: " + log.msg));
        say("started " + RuntimeEnvironment.getApplication().getClass().getName() + ", MainActivity.App set: " + (MainActivity.App == activity));

        say("AdHandle.Init()");
        AdHandle.Init();
        // Runs the posted SDK initialisations and first loads, so the ads are ready when the calls
        // below show them.
        shadowOf(getMainLooper()).idle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        say("overlay added: " + content.getChildAt(content.getChildCount() - 1).getClass().getName()
                + " holding " + BannerAd.flayout.getChildAt(0).getClass().getName());

        AdHandle.ShowToast("Hello from the game");
        shadowOf(getMainLooper()).idle();
        say("toast: " + ShadowToast.getTextOfLatestToast());

        say("AdHandle.ShowVideoAD(callback)");
        AdHandle.ShowVideoAD(new ICallBackListener() {
            public void SucceedCb() { say("callback: SucceedCb"); }
            public void FailCb(int code) { say("callback: FailCb " + code); }
        });
        // The callback is printed during ShowVideoAD; idling then runs the posted hide and the
        // next load.
        shadowOf(getMainLooper()).idle();

        say("AdHandle.ShowInterstitialAd()");
        AdHandle.ShowInterstitialAd();
        shadowOf(getMainLooper()).idle();
        say("AdHandle.ShowFullInterstitialAd()");
        AdHandle.ShowFullInterstitialAd();
        shadowOf(getMainLooper()).idle();

        // Init leaves the banner hidden, which is why the first check prints true.
        View banner = BannerAd.flayout.getChildAt(0);
        say("before ShowBannerAd the banner is gone: " + (banner.getVisibility() == View.GONE));
        AdHandle.ShowBannerAd();
        say("after ShowBannerAd the banner is visible: " + (banner.getVisibility() == View.VISIBLE));
        AdHandle.HideBannerAd();
        say("after HideBannerAd the banner is gone: " + (banner.getVisibility() == View.GONE));

        AdHandle.JumpApp("com.example.othergame");
        // getNextStartedActivity consumes the recorded intent, so it is read once here.
        Intent store = shadowOf(activity).getNextStartedActivity();
        say("JumpApp started " + store.getData() + " in " + store.getPackage() + ", flags 0x" + Integer.toHexString(store.getFlags()));

        AdHandle.VibratePlay(200);
        say("vibration of " + shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds() + " ms");

        say("AdHandle.OnEvent(\"level_complete\")");
        // Prints no "==" line of its own; the event shows up only as the TalkingDataGA log line
        // routed to standard output.
        AdHandle.OnEvent("level_complete");
    }

    /**
     * The "== " prefix sets these lines apart from the log lines on the same output.
     */
    private static void say(String text) {
        System.out.println("== " + text);
    }
}
