/*
 * Static entry points for the Unity player. They forward to the ad SDK handler, app jumping,
 * vibration and analytics. Init hands MainActivity.App and a new ADConfig to SDKHandle, so it runs
 * before the ad calls.
 */
package com.unity3d.player.AD;

import com.example.tyad.AD.SDKHandle;
import com.example.tyad.ICallBackListener;
import com.example.tyad.Jump.JumpAppHandle;
import com.example.tyad.Talking.TalkingHandle;
import com.example.tyad.Vibrate.Vibrate;
import com.unity3d.player.MainActivity;

public class AdHandle {
    public static void Init()
    {
        SDKHandle.Init(MainActivity.App,new ADConfig());
    }

    public static void ShowToast(String str)
    {
        SDKHandle.ShowToast(str);
    }

    public static void ShowVideoAD(ICallBackListener callBackListener)
    {
        // The listener is passed unchanged to SDKHandle.
        SDKHandle.ShowVideoAD(callBackListener);
    }

    public static void ShowInterstitialAd()
    {
        SDKHandle.ShowInterstitialAd();
    }

    public static void ShowFullInterstitialAd()
    {
        SDKHandle.ShowFullInterstitialAd();
    }

    public static void ShowBannerAd()
    {
        SDKHandle.ShowBannerAd();
    }

    public static void HideBannerAd()
    {
        SDKHandle.HideBannerAd();
    }

    public static void JumpApp(String packUrl)
    {
        // Uses Jump, so the store page opens even when the target app is installed.
        JumpAppHandle.Jump(MainActivity.App,packUrl);
    }

    public static void VibratePlay(long time)
    {
        // Depends on Vibrate.Init having stored an Activity; this class does not call it.
        Vibrate.Play(time);
    }

    public static void OnEvent(String str)
    {
        TalkingHandle.OnEvent(str);
    }
}
