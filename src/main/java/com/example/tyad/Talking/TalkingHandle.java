/*
 * Starts TalkingData analytics with the TalkingId from the config held by SDKHandle, then forwards
 * named events to it; Init sets up the SDK that OnEvent reports to.
 */
package com.example.tyad.Talking;

import android.app.Activity;

import com.example.tyad.AD.SDKHandle;
import com.tendcloud.tenddata.TDGAProfile;
import com.tendcloud.tenddata.TalkingDataGA;

public class TalkingHandle {
    private static String appid ="YOUR_TALKINGDATA_APP_ID";

    public static void Init(Activity act)
    {
        TalkingDataGA.init(act, SDKHandle.Config.TalkingId(),"1");
        // Uses the device id as the analytics profile id.
        TDGAProfile.setProfile(TalkingDataGA.getDeviceId());
    }

    public static void OnEvent(String str)
    {
        TalkingDataGA.onEvent(str);
    }
}
