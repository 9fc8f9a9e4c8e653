/*
 * Checks that the app-open ad loaded during launchAndInit shows exactly once, and that neither a
 * later OpenAd.ShowAd nor a second AdHandle.Init shows it again.
 */
package com.unity3d.player.AD;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.example.tyad.AD.OpenAd;
import com.unity3d.player.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** In a JVM of its own: the app-open ad shows at most once per process. */
@RunWith(RobolectricTestRunner.class)
public class OpenAdTest {
    @Test
    public void appOpenAdShowsOnceWhenItLoads() {
        MainActivity activity = AdHandleTest.launchAndInit();
        // launchAndInit idles the looper, so by now the load has arrived and the ad has shown.
        assertEquals(1, AdHandleTest.logs("AppOpenAd", "showing app-open ad of unit YOUR_SPLASH_AD_UNIT_ID"));
        OpenAd.ShowAd(activity);
        AdHandle.Init();
        shadowOf(getMainLooper()).idle();
        assertEquals(1, AdHandleTest.logs("AppOpenAd", "showing app-open ad"));
    }
}
