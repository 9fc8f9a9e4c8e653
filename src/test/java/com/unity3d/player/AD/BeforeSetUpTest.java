package com.unity3d.player.AD;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.example.tyad.AD.BannerAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** In a JVM of its own: no ad has loaded in this process yet. */
@RunWith(RobolectricTestRunner.class)
public class BeforeSetUpTest {
    @Test
    public void callsBeforeSetUpOnlyToastOrLog() {
        AdHandleTest test = new AdHandleTest();
        AdHandleTest.launch();
        AdHandle.Init();
        AdHandle.ShowVideoAD(test.listener);
        assertEquals("Ads Loading...！", ShadowToast.getTextOfLatestToast());
        assertTrue(test.results.isEmpty());

        shadowOf(getMainLooper()).runOneTask(); // AppLovin initialised; the banner's load not arrived
        View banner = BannerAd.flayout.getChildAt(0);
        assertEquals(View.GONE, banner.getVisibility());
        AdHandle.ShowBannerAd();
        shadowOf(getMainLooper()).idle(); // the banner's load arrives: it stays hidden until shown
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(0, AdHandleTest.logs("AppLovinMax", "auto-refresh on"));
    }
}
