// A small replacement for the TalkingData analytics SDK, whose server can't be had: events are
// recorded as log lines under the tag TalkingDataGA, with the app id, channel and profile.
package com.tendcloud.tenddata;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public class TalkingDataGA {
    private static Context context;
    private static String appId;
    private static String channelId;

    public static void init(Context context, String appId, String channelId) {
        TalkingDataGA.context = context.getApplicationContext();
        TalkingDataGA.appId = appId;
        TalkingDataGA.channelId = channelId;
    }

    /** Made once and kept in the app's SharedPreferences. */
    public static String getDeviceId() {
        SharedPreferences preferences = context.getSharedPreferences("talkingdata", Context.MODE_PRIVATE);
        String deviceId = preferences.getString("device_id", null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            preferences.edit().putString("device_id", deviceId).apply();
        }
        return deviceId;
    }

    public static void onEvent(String eventId) {
        Log.i("TalkingDataGA", "event " + eventId + " app " + appId + " channel " + channelId
                + " profile " + TDGAProfile.profileId);
    }
}
