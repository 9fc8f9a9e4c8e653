/*
 * Vibrates the device once, for a given number of milliseconds, at full strength. It uses the
 * Activity stored by Init, so Init has to run before Play.
 */
package com.example.tyad.Vibrate;

import android.app.Activity;
import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

public class Vibrate {
    private static Activity act;
    public static void Init(Activity act)
    {
        Vibrate.act = act;
    }

    public static void Play(long time)
    {
        System.out.println("vibrator++++++++++++++++++++++++++");
        Vibrator vibrator = (Vibrator) act.getSystemService(Context.VIBRATOR_SERVICE);
        // VibrationEffect requires API level 26 or higher; the time is in milliseconds.
        vibrator.vibrate(VibrationEffect.createOneShot(time, VibrationEffect.MAX_AMPLITUDE));
    }
}
